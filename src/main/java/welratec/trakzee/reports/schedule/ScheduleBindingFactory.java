/*
 * Supplies one shared function object that turns a LayoutInflater into the schedule report detail
 * binding; ScheduleReportDetailActivity passes INSTANCE to its BaseActivity constructor.
 */
package welratec.trakzee.reports.schedule;

import android.view.LayoutInflater;

import app.databinding.ScheduleReportDetailBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ScheduleBindingFactory extends FunctionReferenceImpl implements Function1 {

    public static final ScheduleBindingFactory INSTANCE = new ScheduleBindingFactory();

    ScheduleBindingFactory() {
        super(1, ScheduleReportDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Luffizio/trakzee/databinding/ActivityScheduleReportDetailBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater) {
        // The untyped argument is cast, so a non-LayoutInflater value throws ClassCastException.
        return ScheduleReportDetailBinding.inflate((LayoutInflater) inflater);
    }
}
