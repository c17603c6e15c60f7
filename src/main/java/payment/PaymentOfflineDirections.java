/*
 * Provides the navigation action from the offline payment screen to object selection. Callers
 * reach it through the static companion instance, and the action carries no arguments.
 */
package payment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fleet.express.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaymentOfflineDirections {
    public static final Companion companion = new Companion(null);

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections toSelectObjectPayment() {
            return new ActionOnlyNavDirections(R.id.action_addPaymentOfflineFragment_to_selectObjectPaymentFragment);
        }
    }
}
