/*
 * Wraps the static inflate method of the widget edit screen's view binding as a three-argument
 * function object, and DashboardWidgetEditFragment passes its single INSTANCE to the base fragment
 * constructor. The untyped invoke casts and unboxes its arguments and calls the typed invoke. The
 * typed invoke requires a non-null inflater and forwards the parent and attach flag unchanged.
 */
package app.dashboard.widgets;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.FragmentDashboardWidgetEditBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class WidgetEditBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final WidgetEditBindingInflater INSTANCE = new WidgetEditBindingInflater();

    WidgetEditBindingInflater() {
        super(3, FragmentDashboardWidgetEditBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/FragmentDashboardWidgetEditBinding;", 0);
    }

    @Override
    public FragmentDashboardWidgetEditBinding invoke(Object p0, Object p1, Object p2) {
        return invoke((LayoutInflater) p0, (ViewGroup) p1, ((Boolean) p2).booleanValue());
    }

    public final FragmentDashboardWidgetEditBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentDashboardWidgetEditBinding.inflate(p0, p1, p2);
    }
}
