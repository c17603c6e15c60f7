package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.LayTpmsBsCardItemChildBinding;

/**
 * Stateless inflater for the wheel row binding. Every TpmsWheelAdapter shares INSTANCE.
 */
final class WheelBindingInflater extends uc.k_2 implements tc.q_2 {
   public static final WheelBindingInflater INSTANCE = new WheelBindingInflater();

   WheelBindingInflater() {
      super(3, LayTpmsBsCardItemChildBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/LayTpmsBsCardItemChildBinding;", 0);
   }

   @Override
   public Object g(Object inflater, Object parent, Object attachToParent) {
      // Unboxing attachToParent throws NullPointerException on null. A wrong argument type throws
      // ClassCastException.
      return this.inflate((LayoutInflater)inflater, (ViewGroup)parent, ((Boolean)attachToParent).booleanValue());
   }

   public final LayTpmsBsCardItemChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      uc.l_2.g(inflater, "p0");
      return LayTpmsBsCardItemChildBinding.inflate(inflater, parent, attachToParent);
   }
}
