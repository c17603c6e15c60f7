/*
 * Holds typed references to the views of the job_item row layout, whose root is a LinearLayout
 * holding a status icon, job name and status texts, four checkpoint count texts and a nested
 * RecyclerView. Callers either inflate the layout through inflate, which always hands the new tree
 * to bind, or pass an existing row view straight to bind. bind looks up each required child by ID
 * in a fixed order. It then either builds the binding through the private constructor or throws,
 * naming the first ID it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class JobItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvJobName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTotalCheckpoint;

    @NonNull
    public final TextView tvVisitedCheckpoint;

    @NonNull
    public final TextView tvMissedCheckpoint;

    @NonNull
    public final TextView tvUpcomingCheckpoint;

    /**
     * Nested list inside each job row; this binding only exposes it and sets no adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView rvVehicle;

    private JobItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus, @NonNull TextView tvJobName,
            @NonNull TextView tvStatus, @NonNull TextView tvTotalCheckpoint, @NonNull TextView tvVisitedCheckpoint,
            @NonNull TextView tvMissedCheckpoint, @NonNull TextView tvUpcomingCheckpoint, @NonNull RecyclerView rvVehicle) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.tvJobName = tvJobName;
        this.tvStatus = tvStatus;
        this.tvTotalCheckpoint = tvTotalCheckpoint;
        this.tvVisitedCheckpoint = tvVisitedCheckpoint;
        this.tvMissedCheckpoint = tvMissedCheckpoint;
        this.tvUpcomingCheckpoint = tvUpcomingCheckpoint;
        this.rvVehicle = rvVehicle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JobItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for it. Attachment
        // is done by hand below, so attachToParent true with a null parent fails at
        // parent.addView.
        View root = inflater.inflate(R.layout.job_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JobItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the lookup in progress, so on break it names the first absent
        // view. For example, if ivStatus and tvJobName are found but tvStatus is not, the
        // exception reports tvStatus and the remaining five lookups never run.
        missingId: {
            id = R.id.ivStatus;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) break missingId;
            id = R.id.tvJobName;
            TextView tvJobName = ViewBindings.findChildViewById(rootView, id);
            if (tvJobName == null) break missingId;
            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) break missingId;
            id = R.id.tvTotalCheckpoint;
            TextView tvTotalCheckpoint = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCheckpoint == null) break missingId;
            id = R.id.tvVisitedCheckpoint;
            TextView tvVisitedCheckpoint = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitedCheckpoint == null) break missingId;
            id = R.id.tvMissedCheckpoint;
            TextView tvMissedCheckpoint = ViewBindings.findChildViewById(rootView, id);
            if (tvMissedCheckpoint == null) break missingId;
            id = R.id.tvUpcomingCheckpoint;
            TextView tvUpcomingCheckpoint = ViewBindings.findChildViewById(rootView, id);
            if (tvUpcomingCheckpoint == null) break missingId;
            id = R.id.rvVehicle;
            RecyclerView rvVehicle = ViewBindings.findChildViewById(rootView, id);
            if (rvVehicle == null) break missingId;
            // The cast requires the row's root to be a LinearLayout; any other root type throws
            // ClassCastException even when all eight children are present.
            return new JobItemBinding((LinearLayout) rootView, ivStatus, tvJobName, tvStatus, tvTotalCheckpoint,
                    tvVisitedCheckpoint, tvMissedCheckpoint, tvUpcomingCheckpoint, rvVehicle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
