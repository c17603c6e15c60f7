/*
 * Wraps the static inflate method of the arrangement screen's view binding as a three-argument
 * function object, so that DashboardWidgetArrangementFragment can pass its single INSTANCE to the
 * base fragment constructor. The untyped invoke casts and unboxes its arguments and forwards them
 * to the typed invoke, which requires a non-null inflater.
 */
package app.dashboard.widgets;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.FragmentDashboardArrangementWidgetBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ArrangementBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ArrangementBindingInflater INSTANCE = new ArrangementBindingInflater();

    ArrangementBindingInflater() {
        // Describes the referenced method by arity 3, the owning binding class, and the inflate
        // method's name and descriptor.
        super(3, FragmentDashboardArrangementWidgetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/FragmentDashboardArrangementWidgetBinding;", 0);
    }

    @Override
    public FragmentDashboardArrangementWidgetBinding invoke(Object p0, Object p1, Object p2) {
        // A null third argument fails here when the Boolean is unboxed.
        return invoke((LayoutInflater) p0, (ViewGroup) p1, ((Boolean) p2).booleanValue());
    }

    public final FragmentDashboardArrangementWidgetBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentDashboardArrangementWidgetBinding.inflate(p0, p1, p2);
    }
}
