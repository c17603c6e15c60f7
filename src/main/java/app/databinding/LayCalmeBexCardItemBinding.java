/*
 * Binds the lay_calme_bex_card_item layout: a LinearLayout root with two text views, tvName and
 * tvValue, and a Button, btnDetails. Either inflate overload loads the layout and passes the root
 * to bind. bind finds the three children in order and builds the binding only when all are
 * present. The first absent one ends binding with a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class LayCalmeBexCardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final Button btnDetails;

    private LayCalmeBexCardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvValue, @NonNull Button btnDetails) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvValue = tvValue;
        this.btnDetails = btnDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayCalmeBexCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form with no parent, so the returned root has no parent layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayCalmeBexCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_calme_bex_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayCalmeBexCardItemBinding bind(@NonNull View rootView) {
        int id;
        // Checks run tvName, tvValue, btnDetails. If both tvValue and btnDetails are missing, id
        // still holds tvValue when the break fires, so only that first gap is reported.
        missingId: {
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.btnDetails;
            Button btnDetails = ViewBindings.findChildViewById(rootView, id);
            if (btnDetails == null) {
                break missingId;
            }

            return new LayCalmeBexCardItemBinding((LinearLayout) rootView, tvName, tvValue, btnDetails);
        }
        // getResourceName gives the package:type/entry form, so a missing button yields a message
        // ending in id/btnDetails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
