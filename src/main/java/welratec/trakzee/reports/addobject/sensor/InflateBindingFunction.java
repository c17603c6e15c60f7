package welratec.trakzee.reports.addobject.sensor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.FragmentHumiditySensorBinding;

import tc.q_2;

import uc.k_2;
import uc.l_2;

/**
 * Passed to the base fragment as its binding inflater. g unpacks the three untyped arguments and
 * calls the generated inflate with them.
 */
final class InflateBindingFunction extends k_2 implements q_2 {
   public static final InflateBindingFunction INSTANCE = new InflateBindingFunction();

   InflateBindingFunction() {
      super(3, FragmentHumiditySensorBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/FragmentHumiditySensorBinding;", 0);
   }

   public final FragmentHumiditySensorBinding inflateBinding(LayoutInflater p0, ViewGroup parent, boolean attachToParent) {
      l_2.g(p0, "p0");
      return FragmentHumiditySensorBinding.inflate(p0, parent, attachToParent);
   }

   @Override
   public Object g(Object inflater, Object parent, Object attachToParent) {
      return this.inflateBinding((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
   }
}
