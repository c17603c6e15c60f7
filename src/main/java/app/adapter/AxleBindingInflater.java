/*
 * Wraps the static inflate of LayTpmsBsCardItemBinding as one shared three-argument Kotlin
 * function. TpmsAxleAdapter hands it to its FilterableAdapter base, which uses it to create the
 * view binding for each axle card.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.LayTpmsBsCardItemBinding;

final class AxleBindingInflater extends FunctionReferenceImpl implements Function3 {
   public static final AxleBindingInflater INSTANCE = new AxleBindingInflater();

   AxleBindingInflater() {
      // Describes the referenced function to the Kotlin runtime: it takes three parameters,
      // belongs to the binding class, and has this method name and JVM signature.
      super(3, LayTpmsBsCardItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/LayTpmsBsCardItemBinding;", 0);
   }

   @Override
   public Object invoke(Object inflater, Object parent, Object attachToParent) {
      // Arguments arrive untyped. A non-Boolean third argument throws ClassCastException, and a
      // null one throws when it is unboxed.
      return this.inflate((LayoutInflater)inflater, (ViewGroup)parent, ((Boolean)attachToParent).booleanValue());
   }

   public final LayTpmsBsCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      Intrinsics.checkNotNullParameter(inflater, "p0");
      return LayTpmsBsCardItemBinding.inflate(inflater, parent, attachToParent);
   }
}
