/*
 * Builds the navigation action that takes a PaymentOverviewItem from the post-paid payment screen
 * to the payment confirmation screen. Callers use the static companion, whose
 * toPaymentConfirmation rejects null and wraps the item in a private NavDirections. The navigation
 * component then reads the fixed action id and the Bundle from getArguments. Two such actions are
 * equal, and hash alike, exactly when their payment items are equal.
 */
package payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.fleet.express.R;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import welratec.trakzee.models.PaymentOverviewItem;

public final class PaymentPostPaidDirections {
    public static final Companion companion = new Companion(null);

    public final static class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections toPaymentConfirmation(PaymentOverviewItem paymentData) {
            Intrinsics.checkNotNullParameter(paymentData, "paymentData");
            return new PaymentPostPaidDirections.ToPaymentConfirmation(paymentData);
        }
    }

    private final static class ToPaymentConfirmation implements NavDirections {
        private final PaymentOverviewItem paymentData;
        /**
         * The same constant for every instance, which is why equals and hashCode ignore it.
         */
        private final int actionId = R.id.action_addPaymentPostPaidFragment_to_paymentConfirmationFragment;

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
            // Picks the Bundle writer at run time from the type of PaymentOverviewItem. Parcelable
            // is tried first, then Serializable. A type that is neither makes this call throw
            // UnsupportedOperationException instead of returning an empty bundle. The item is
            // stored under the key paymentData.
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
            } else if (!(other instanceof PaymentPostPaidDirections.ToPaymentConfirmation)) {
                return false;
            } else {
                PaymentPostPaidDirections.ToPaymentConfirmation direction = (PaymentPostPaidDirections.ToPaymentConfirmation)other;
                // Equality rests on the payment item alone. Intrinsics.areEqual is null-safe and
                // otherwise defers to the item's equals.
                if (!Intrinsics.areEqual(this.paymentData, direction.paymentData)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // Matches equals, which compares only paymentData. The constructor check keeps this
            // field non-null, so this cannot throw on a null field.
            return this.paymentData.hashCode();
        }

        @Override
        public String toString() {
            return "ActionAddPaymentPostPaidFragmentToPaymentConfirmationFragment(paymentData=" + this.paymentData + ")";
        }
    }
}
