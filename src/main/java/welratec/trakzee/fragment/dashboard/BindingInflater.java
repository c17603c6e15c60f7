/*
 * Gives the base activity a one-argument function that inflates the report detail binding from a
 * LayoutInflater. DashboardTableActivity's constructor passes its single shared INSTANCE.
 */
package welratec.trakzee.fragment.dashboard;

import android.view.LayoutInflater;

import app.databinding.ActivityBaseReportDetailBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        // 1 param, class, name, signature, flag
        super(1, ActivityBaseReportDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Luffizio/trakzee/databinding/ActivityBaseReportDetailBinding;", 0);
    }

    @Override
    public final ActivityBaseReportDetailBinding invoke(Object layoutInflater) {
        // The argument arrives as Object through Function1, so it is cast here. Anything other
        // than a LayoutInflater throws ClassCastException.
        return ActivityBaseReportDetailBinding.inflate((LayoutInflater) layoutInflater);
    }
}
