/*
 * Binds activity_object_document: inflate builds the layout without a parent, and the constructor
 * finds the empty-state text and the RecyclerView once by id for the caller to fill and show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.fleet.express.R;

/** An object's documents: the toolbar, an empty note and the document grid. */
public final class ActivityObjectDocumentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityObjectDocumentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Both lookups rely on these ids being in the layout; otherwise the fields are null.
        this.emptyView = rootView.findViewById(R.id.emptyView);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityObjectDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast fails with ClassCastException unless the layout's root is a LinearLayout.
        View root = inflater.inflate(R.layout.activity_object_document, null, false);
        return new ActivityObjectDocumentBinding((LinearLayout) root);
    }
}
