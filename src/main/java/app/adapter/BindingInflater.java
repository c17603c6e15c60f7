/*
 * Exposes the static inflate of LayFilterBinding as one shared three-argument Kotlin function.
 * CheckableAdapter passes it to its FilterableAdapter base to build each filter row's binding.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.LayFilterBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater extends FunctionReferenceImpl implements Function3 {
   public static final BindingInflater INSTANCE = new BindingInflater();

   BindingInflater() {
      super(3, LayFilterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/LayFilterBinding;", 0);
   }

   @Override
   public Object invoke(Object inflater, Object parent, Object attachToParent) {
      // Casts the untyped arguments: a wrong type throws ClassCastException, and a null flag fails
      // when it is unboxed.
      return this.inflate((LayoutInflater)inflater, (ViewGroup)parent, ((Boolean)attachToParent).booleanValue());
   }

   public final LayFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // A null inflater throws here, while a null parent is passed through unchecked.
      Intrinsics.checkNotNullParameter(inflater, "p0");
      return LayFilterBinding.inflate(inflater, parent, attachToParent);
   }
}
