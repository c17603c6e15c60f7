/*
 * Kotlin function reference of arity three that the base binding fragment is handed so it can
 * inflate the temperature sensor layout. The single INSTANCE is passed from the fragment
 * constructor, and its generic invoke casts and unboxes the three arguments before calling the
 * typed overload.
 */
package welratec.trakzee.reports.addobject.sensor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import welratec.trakzee.databinding.FragmentTemperatureSensorBinding;

/**
 * Reference to {@code FragmentTemperatureSensorBinding.inflate} handed to the base fragment.
 */
final class TemperatureSensorBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final TemperatureSensorBindingInflater INSTANCE = new TemperatureSensorBindingInflater();

    TemperatureSensorBindingInflater() {
        super(3, FragmentTemperatureSensorBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/FragmentTemperatureSensorBinding;", 0);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Arguments are cast in the order layout inflater, parent, attach flag, so an argument of
        // another type fails with ClassCastException.
        return invoke((LayoutInflater) o, (ViewGroup) o1, ((Boolean) o2).booleanValue());
    }

    public final FragmentTemperatureSensorBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return FragmentTemperatureSensorBinding.inflate(layoutInflater, viewGroup, z);
    }

}
