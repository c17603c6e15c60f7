/*
 * Exposes LaySupportResellerAndBelowBinding.inflate as a Kotlin function reference taking three
 * arguments. SupportFragment hands the shared INSTANCE to its base class.
 */
package welratec.trakzee.fragment.setting;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.LaySupportResellerAndBelowBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class SupportInflater extends FunctionReferenceImpl implements Function3 {
    public static final SupportInflater INSTANCE = new SupportInflater();

    SupportInflater() {
        // Describes the referenced method for Kotlin's function-reference metadata: its arity,
        // owning class, name and JVM signature. The actual call goes through invoke.
        super(3, LaySupportResellerAndBelowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/LaySupportResellerAndBelowBinding;", 0);
    }

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        // Arguments arrive untyped and are cast, so a wrong type throws ClassCastException and a
        // null flag throws NullPointerException.
        return inflate((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, ((Boolean) bool).booleanValue());
    }

    public final LaySupportResellerAndBelowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return LaySupportResellerAndBelowBinding.inflate(layoutInflater, viewGroup, z);
    }
}
