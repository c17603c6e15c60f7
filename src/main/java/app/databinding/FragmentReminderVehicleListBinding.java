/*
 * Binds the reminder vehicle list layout: a RecyclerView, an add-vehicle button and a TextView
 * emptyView. inflate builds the tree from R.layout.fragment_reminder_vehicle_list and passes its
 * root to bind. bind resolves the three children in that order and throws a NullPointerException
 * naming the first id that is not found. The private constructor only stores what bind found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class FragmentReminderVehicleListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button btnAddVehicle;

    @NonNull
    public final TextView emptyView;

    private FragmentReminderVehicleListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull Button btnAddVehicle, @NonNull TextView emptyView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.btnAddVehicle = btnAddVehicle;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReminderVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the inflated root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReminderVehicleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reminder_vehicle_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReminderVehicleListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first failure. With recyclerView present and btnAddVehicle absent,
        // the message names btnAddVehicle and emptyView is never searched.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.btnAddVehicle;
            Button btnAddVehicle = ViewBindings.findChildViewById(rootView, id);
            if (btnAddVehicle == null) {
                break missingId;
            }

            id = R.id.emptyView;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; it runs only after all three
            // children were found.
            return new FragmentReminderVehicleListBinding((LinearLayout) rootView, recyclerView, btnAddVehicle, emptyView);
        }
        // getResourceName converts the int id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
