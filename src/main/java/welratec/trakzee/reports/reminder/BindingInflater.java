/*
 * Adapts the static FragmentReminderVehicleListBinding.inflate method into a shared three-argument
 * Kotlin function object. The fragment's base class can then inflate its view binding through it.
 * The untyped invoke casts and unboxes each argument, then delegates to the typed overload.
 */
package welratec.trakzee.reports.reminder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.FragmentReminderVehicleListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(3, FragmentReminderVehicleListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/FragmentReminderVehicleListBinding;", 0);
    }

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        // A null or non-Boolean third argument fails here with an exception before any inflation
        // happens.
        return invoke((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, ((Boolean) bool).booleanValue());
    }

    public final FragmentReminderVehicleListBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
        return FragmentReminderVehicleListBinding.inflate(p0, p1, p2);
    }
}
