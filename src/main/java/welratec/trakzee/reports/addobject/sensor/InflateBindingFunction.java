/*
 * Function object that the base fragment calls to inflate FragmentHumiditySensorBinding; invoke
 * casts the three untyped arguments and passes them to the binding's static inflate method. The
 * single shared INSTANCE is what the fragment's constructor hands to its base class.
 */
package welratec.trakzee.reports.addobject.sensor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.FragmentHumiditySensorBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class InflateBindingFunction extends FunctionReferenceImpl implements Function3 {
   public static final InflateBindingFunction INSTANCE = new InflateBindingFunction();

   InflateBindingFunction() {
      // Describes the referenced function: three parameters, its owner class, its name and its
      // signature.
      super(3, FragmentHumiditySensorBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/FragmentHumiditySensorBinding;", 0);
   }

   public final FragmentHumiditySensorBinding inflateBinding(LayoutInflater p0, ViewGroup parent, boolean attachToParent) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return FragmentHumiditySensorBinding.inflate(p0, parent, attachToParent);
   }

   @Override
   public Object invoke(Object inflater, Object parent, Object attachToParent) {
      // The Boolean argument is unboxed when it is passed as attachToParent.
      return this.inflateBinding((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
   }
}
