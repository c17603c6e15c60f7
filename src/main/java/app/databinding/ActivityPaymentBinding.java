/*
 * Binds the payment layout, whose LinearLayout root holds one FragmentContainerView. inflate
 * passes the root to bind, which throws if that container is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

/** The payment screen: the host of the payment forms. */
public final class ActivityPaymentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The one required child; the forms shown inside it are supplied through this container, not
     * by the binding.
     */
    @NonNull
    public final FragmentContainerView paymentNavigation;

    private ActivityPaymentBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView paymentNavigation) {
        this.rootView = rootView;
        this.paymentNavigation = paymentNavigation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned View is the layout root. Any attach happens
        // separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ID is payment_navigation while the field is paymentNavigation, so an error
            // message shows the ID form.
            id = R.id.payment_navigation;
            FragmentContainerView paymentNavigation = ViewBindings.findChildViewById(rootView, id);
            if (paymentNavigation == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new ActivityPaymentBinding((LinearLayout) rootView, paymentNavigation);
        }
        // With a single lookup, id here is always payment_navigation.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
