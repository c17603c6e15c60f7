package welratec.trakzee.fragment.setting;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.LayStartupScreenBinding;

import functions.Function3;

import internal.FunctionReference;

/**
 * Function reference to LayStartupScreenBinding.inflate, which the base fragment calls to create
 * this screen's binding.
 */
final class StartUpScreenInflater extends FunctionReference implements Function3<LayoutInflater, ViewGroup, Boolean, LayStartupScreenBinding> {
    public static final StartUpScreenInflater INSTANCE = new StartUpScreenInflater();

    StartUpScreenInflater() {
        super(3, LayStartupScreenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/LayStartupScreenBinding;", 0);
    }

    @Override
    public LayStartupScreenBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // Unboxing throws when the Boolean is null.
        return inflate(layoutInflater, viewGroup, bool.booleanValue());
    }

    public final LayStartupScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return LayStartupScreenBinding.inflate(layoutInflater, viewGroup, z);
    }
}
