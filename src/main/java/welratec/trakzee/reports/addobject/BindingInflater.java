/*
 * Supplies the function object that the screen's base class calls to inflate its view binding.
 * Invoking it casts the single argument to a LayoutInflater and returns the inflated
 * ActivityObjectDocumentDialogBinding.
 */
package welratec.trakzee.reports.addobject;

import android.view.LayoutInflater;

import databinding.ActivityObjectDocumentDialogBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        // Arity 1, plus the owner class, method name and JVM signature that Kotlin reflection
        // reports for this function reference.
        super(1, ActivityObjectDocumentDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Luffizio/trakzee/databinding/ActivityObjectDocumentDialogBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityObjectDocumentDialogBinding.inflate((LayoutInflater) p0);
    }
}
