/*
 * Wraps the static inflate of LayTpmsBsCardItemChildBinding as one shared three-argument Kotlin
 * function. TpmsWheelAdapter passes it to its FilterableAdapter base to create the binding for
 * each wheel row.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.LayTpmsBsCardItemChildBinding;

final class WheelBindingInflater extends FunctionReferenceImpl implements Function3 {
   public static final WheelBindingInflater INSTANCE = new WheelBindingInflater();

   WheelBindingInflater() {
      // Describes the referenced function to the Kotlin runtime: it takes three parameters,
      // belongs to the binding class, and has this method name and JVM signature.
      super(3, LayTpmsBsCardItemChildBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/LayTpmsBsCardItemChildBinding;", 0);
   }

   @Override
   public Object invoke(Object inflater, Object parent, Object attachToParent) {
      // Casts the untyped arguments: a wrong type throws ClassCastException, and a null flag fails
      // when it is unboxed.
      return this.inflate((LayoutInflater)inflater, (ViewGroup)parent, ((Boolean)attachToParent).booleanValue());
   }

   public final LayTpmsBsCardItemChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      Intrinsics.checkNotNullParameter(inflater, "p0");
      return LayTpmsBsCardItemChildBinding.inflate(inflater, parent, attachToParent);
   }
}
