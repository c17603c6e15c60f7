package welratec.trakzee.fragment.setting;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.LaySupportResellerAndBelowBinding;

import functions.Function3;

import internal.FunctionReference;

/**
 * Function reference to LaySupportResellerAndBelowBinding.inflate, used by the base fragment to
 * create the support screen's binding.
 */
final class SupportInflater extends FunctionReference implements Function3<LayoutInflater, ViewGroup, Boolean, LaySupportResellerAndBelowBinding> {
    public static final SupportInflater INSTANCE = new SupportInflater();

    SupportInflater() {
        super(3, LaySupportResellerAndBelowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/LaySupportResellerAndBelowBinding;", 0);
    }

    @Override
    public LaySupportResellerAndBelowBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // A null Boolean argument throws here on unboxing.
        return inflate(layoutInflater, viewGroup, bool.booleanValue());
    }

    public final LaySupportResellerAndBelowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return LaySupportResellerAndBelowBinding.inflate(layoutInflater, viewGroup, z);
    }
}
