/*
 * Adapts the generated binding's static inflate method to a Kotlin three-argument function so the
 * base fragment can build the layout binding. The shared instance is what the fragment passes to
 * its superclass, and invoke casts the untyped arguments and forwards them to inflateBinding.
 */
package welratec.trakzee.main.payment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.databinding.FragmentAddPaymentPostpaidBinding;

final class PostPaidBindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final PostPaidBindingInflater instance = new PostPaidBindingInflater();

    PostPaidBindingInflater() {
        super(3, FragmentAddPaymentPostpaidBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/FragmentAddPaymentPostpaidBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object group, Object attachToParent) {
        return this.inflateBinding((LayoutInflater) inflater, (ViewGroup) group, (Boolean) attachToParent);
    }

    public final FragmentAddPaymentPostpaidBinding inflateBinding(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        return FragmentAddPaymentPostpaidBinding.inflate(inflater, group, attachToParent);
    }
}
