/*
 * Function object the base binding fragment calls with an inflater, a parent and an attach flag to
 * build FragmentAddPaymentOfflineBinding; INSTANCE is the single copy passed from the fragment's
 * constructor.
 */
package welratec.trakzee.main.payment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.FragmentAddPaymentOfflineBinding;

final class AddPaymentOfflineFragmentInflater
        extends FunctionReferenceImpl implements Function3 {

    public static final AddPaymentOfflineFragmentInflater INSTANCE = new AddPaymentOfflineFragmentInflater();

    AddPaymentOfflineFragmentInflater() {
        super(3, FragmentAddPaymentOfflineBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/trakzee/databinding/FragmentAddPaymentOfflineBinding;",
                0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The three untyped arguments are cast in order, and a null third argument fails when
        // unboxed to boolean.
        return inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }

    public final FragmentAddPaymentOfflineBinding inflate(
            LayoutInflater p0,
            ViewGroup p1,
            boolean p2
    ) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentAddPaymentOfflineBinding.inflate(p0, p1, p2);
    }
}
