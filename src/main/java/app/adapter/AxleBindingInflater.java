package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.LayTpmsBsCardItemBinding;

/**
 * Stateless inflater for the axle card binding, shared through INSTANCE.
 */
final class AxleBindingInflater extends uc.k_2 implements tc.q_2 {
   public static final AxleBindingInflater INSTANCE = new AxleBindingInflater();

   AxleBindingInflater() {
      super(3, LayTpmsBsCardItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/LayTpmsBsCardItemBinding;", 0);
   }

   @Override
   public Object g(Object inflater, Object parent, Object attachToParent) {
      // Unboxing attachToParent throws NullPointerException on null. A wrong argument type throws
      // ClassCastException before inflate runs.
      return this.inflate((LayoutInflater)inflater, (ViewGroup)parent, ((Boolean)attachToParent).booleanValue());
   }

   public final LayTpmsBsCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      uc.l_2.g(inflater, "p0");
      return LayTpmsBsCardItemBinding.inflate(inflater, parent, attachToParent);
   }
}
