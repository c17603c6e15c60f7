/*
 * Adapts FragmentAddPaymentPrepaidBinding.inflate to a three-argument Kotlin function that the
 * fragment passes to its base class constructor.
 */
package welratec.trakzee.main.payment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.databinding.FragmentAddPaymentPrepaidBinding;

final class BindingInflater extends FunctionReferenceImpl implements Function3 {
   public static final BindingInflater INSTANCE = new BindingInflater();

   BindingInflater() {
      super(3, FragmentAddPaymentPrepaidBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/FragmentAddPaymentPrepaidBinding;", 0);
   }

   public final FragmentAddPaymentPrepaidBinding inflate15(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return FragmentAddPaymentPrepaidBinding.inflate(inflater, parent, attachToParent);
   }

   @Override
public Object invoke(Object inflater, Object parent, Object attachToParent) {
      // The untyped arguments are cast in order, and a null third argument throws
      // NullPointerException when it is unboxed.
      return this.inflate15((LayoutInflater)inflater, (ViewGroup)parent, ((Boolean)attachToParent).booleanValue());
   }
}
