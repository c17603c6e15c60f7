/*
 * Builds the two navigation actions that leave the prepaid payment screen. One goes to object
 * selection and carries no arguments. The other goes to payment confirmation and carries a
 * PaymentOverviewItem. Both are created through the static companion; toPaymentConfirmation
 * rejects null and wraps the item in a private NavDirections that supplies its fixed action id and
 * argument Bundle. Two confirmation actions are equal, and hash alike, exactly when their payment
 * items are equal.
 */
package payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fleet.express.R;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import welratec.trakzee.models.PaymentOverviewItem;

public final class PaymentPrepaidDirections {
    public static final Companion companion = new Companion(null);

    public final static class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections toPaymentConfirmation(PaymentOverviewItem paymentData) {
            Intrinsics.checkNotNullParameter(paymentData, "paymentData");
            return new PaymentPrepaidDirections.ToPaymentConfirmation(paymentData);
        }

        /**
         * Uses ActionOnlyNavDirections because this destination needs only the action id and no
         * argument Bundle.
         */
        public final NavDirections toSelectObjectPayment() {
            return new ActionOnlyNavDirections(R.id.action_addPaymentPrepaidFragment_to_selectObjectPaymentFragment);
        }
    }

    private static final class ToPaymentConfirmation implements NavDirections {
        private final PaymentOverviewItem paymentData;
        private final int actionId = R.id.action_addPaymentPrepaidFragment_to_paymentConfirmationFragment;

        public ToPaymentConfirmation(PaymentOverviewItem paymentData) {
            Intrinsics.checkNotNullParameter(paymentData, "paymentData");
            this.paymentData = paymentData;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // The branch depends on what PaymentOverviewItem implements, not on the instance.
            // Parcelable wins over Serializable, and a type that implements neither makes every
            // call throw. Either way the value goes under the key paymentData.
            if (Parcelable.class.isAssignableFrom(PaymentOverviewItem.class)) {
                result.putParcelable("paymentData", (Parcelable) (Object) this.paymentData);
            } else {
                if (!Serializable.class.isAssignableFrom(PaymentOverviewItem.class)) {
                    throw new UnsupportedOperationException(PaymentOverviewItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                result.putSerializable("paymentData", (Serializable)this.paymentData);
            }

            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PaymentPrepaidDirections.ToPaymentConfirmation)) {
                return false;
            } else {
                PaymentPrepaidDirections.ToPaymentConfirmation direction = (PaymentPrepaidDirections.ToPaymentConfirmation)other;
                // Only the payment item decides equality, since actionId never differs between
                // instances. Two items that are equal by their own equals give equal actions.
                if (!Intrinsics.areEqual(this.paymentData, direction.paymentData)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // Agrees with equals by hashing the same single field, which the constructor
            // guarantees is non-null.
            return this.paymentData.hashCode();
        }

        @Override
        public String toString() {
            return "ActionAddPaymentPrepaidFragmentToPaymentConfirmationFragment(paymentData=" + this.paymentData + ")";
        }
    }
}
