/*
 * Binds the error code detail layout: a toolbar, a subtitle text, a DTC section and list, a
 * symptoms section and list, and a causes list. inflate builds the tree and defers to bind, which
 * resolves all seven children in a fixed order. bind constructs the binding only when every child
 * exists; otherwise it throws with the resource name of the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fleet.express.R;

public final class ActivityErrorCodeDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final LinearLayout dtcSection;

    @NonNull
    public final RecyclerView dtcRecycler;

    @NonNull
    public final LinearLayout symptomsSection;

    @NonNull
    public final RecyclerView symptomsRecycler;

    @NonNull
    public final RecyclerView causesRecycler;

    /**
     * Only bind calls this, after checking each view. Several parameters share a type, so
     * reordering the arguments there would still compile but point fields at the wrong views.
     */
    private ActivityErrorCodeDetailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView subtitle, @NonNull LinearLayout dtcSection, @NonNull RecyclerView dtcRecycler, @NonNull LinearLayout symptomsSection, @NonNull RecyclerView symptomsRecycler, @NonNull RecyclerView causesRecycler) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.subtitle = subtitle;
        this.dtcSection = dtcSection;
        this.dtcRecycler = dtcRecycler;
        this.symptomsSection = symptomsSection;
        this.symptomsRecycler = symptomsRecycler;
        this.causesRecycler = causesRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityErrorCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityErrorCodeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the returned view is the layout root and not the parent; addView
        // then attaches it, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_error_code_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityErrorCodeDetailBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so the throw below can read whichever ID was
        // assigned last before the break.
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // subtitle is looked up only after toolbar was found, so a missing toolbar is reported
            // even if subtitle is missing too.
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.dtcSection;
            LinearLayout dtcSection = ViewBindings.findChildViewById(rootView, id);
            if (dtcSection == null) {
                break missingId;
            }

            id = R.id.dtcRecycler;
            RecyclerView dtcRecycler = ViewBindings.findChildViewById(rootView, id);
            if (dtcRecycler == null) {
                break missingId;
            }

            id = R.id.symptomsSection;
            LinearLayout symptomsSection = ViewBindings.findChildViewById(rootView, id);
            if (symptomsSection == null) {
                break missingId;
            }

            id = R.id.symptomsRecycler;
            RecyclerView symptomsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (symptomsRecycler == null) {
                break missingId;
            }

            id = R.id.causesRecycler;
            RecyclerView causesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (causesRecycler == null) {
                break missingId;
            }

            return new ActivityErrorCodeDetailBinding((LinearLayout) rootView, toolbar, subtitle, dtcSection, dtcRecycler, symptomsSection, symptomsRecycler, causesRecycler);
        }
        // If, say, every view up to dtcRecycler exists but symptomsSection does not, the message
        // names symptomsSection and the recycler lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
