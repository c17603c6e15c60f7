/*
 * Binds fragment_job_checkpoints, a layout that is a single RecyclerView; inflate builds it
 * against the parent, attaches it only on request, and the binding exposes that view both as its
 * root and as rvCheckPoints.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.fleet.express.R;

/** A job's visited or upcoming check points: one list. */
public final class FragmentJobCheckpointsBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView rvCheckPoints;

    private FragmentJobCheckpointsBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
        // No lookup is needed: the list is the root itself, so both fields hold the same object.
        this.rvCheckPoints = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJobCheckpointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_job_checkpoints, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentJobCheckpointsBinding((RecyclerView) root);
    }
}
