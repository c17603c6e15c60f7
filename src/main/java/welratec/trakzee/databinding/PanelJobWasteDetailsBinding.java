/*
 * Binds the waste-job details panel layout to typed fields, so callers reach its views without
 * looking them up by id. Both inflate overloads inflate the layout, and attach it to the parent
 * when asked, then hand the root to bind. bind finds each required child view by id, in a fixed
 * order, and builds the binding only when all of them exist. If any child is missing, no binding
 * is made and a NullPointerException names the first missing id.
 */
package welratec.trakzee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.fleet.express.R;

/**
 * Every field is set once in the private constructor, so an instance always holds the complete set
 * of views that bind found.
 */
public final class PanelJobWasteDetailsBinding implements ViewBinding {
    /**
     * The inflated root view, which getRoot returns. bind casts the root to LinearLayout, so a
     * root of any other type fails with a ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShimmerFrameLayout jobDetailShimmer;

    @NonNull
    public final LinearLayout jobWasteDetail;

    @NonNull
    public final TextView panelCpCount;

    @NonNull
    public final TextView panelCpTitle;

    @NonNull
    public final TextView panelEndDate;

    /**
     * bind passes the root itself for this field, so it is the same object as rootView and is
     * never looked up by id.
     */
    @NonNull
    public final LinearLayout panelJobDetailTooltip;

    @NonNull
    public final TextView panelMissedCount;

    @NonNull
    public final TextView panelMissedTitle;

    @NonNull
    public final TextView panelStartDate;

    @NonNull
    public final TextView panelUpcomingCount;

    @NonNull
    public final TextView panelUpcomingTitle;

    @NonNull
    public final TextView panelVisitedCount;

    @NonNull
    public final TextView panelVisitedTitle;

    @NonNull
    public final TextView panelWard;

    @NonNull
    public final TextView panelWardTitle;

    @NonNull
    public final TextView panelZone;

    @NonNull
    public final TextView panelZoneTitle;

    @NonNull
    public final NestedScrollView scrollJobDetail;

    @NonNull
    public final RecyclerView torleVoList;

    /**
     * Only bind calls this constructor, and only after every lookup returned a view. That is why
     * each argument can be marked non-null.
     */
    private PanelJobWasteDetailsBinding(@NonNull LinearLayout rootView, @NonNull ShimmerFrameLayout jobDetailShimmer, @NonNull LinearLayout jobWasteDetail, @NonNull TextView panelCpCount, @NonNull TextView panelCpTitle, @NonNull TextView panelEndDate, @NonNull LinearLayout panelJobDetailTooltip, @NonNull TextView panelMissedCount, @NonNull TextView panelMissedTitle, @NonNull TextView panelStartDate, @NonNull TextView panelUpcomingCount, @NonNull TextView panelUpcomingTitle, @NonNull TextView panelVisitedCount, @NonNull TextView panelVisitedTitle, @NonNull TextView panelWard, @NonNull TextView panelWardTitle, @NonNull TextView panelZone, @NonNull TextView panelZoneTitle, @NonNull NestedScrollView scrollJobDetail, @NonNull RecyclerView torleVoList) {
        this.rootView = rootView;
        this.jobDetailShimmer = jobDetailShimmer;
        this.jobWasteDetail = jobWasteDetail;
        this.panelCpCount = panelCpCount;
        this.panelCpTitle = panelCpTitle;
        this.panelEndDate = panelEndDate;
        this.panelJobDetailTooltip = panelJobDetailTooltip;
        this.panelMissedCount = panelMissedCount;
        this.panelMissedTitle = panelMissedTitle;
        this.panelStartDate = panelStartDate;
        this.panelUpcomingCount = panelUpcomingCount;
        this.panelUpcomingTitle = panelUpcomingTitle;
        this.panelVisitedCount = panelVisitedCount;
        this.panelVisitedTitle = panelVisitedTitle;
        this.panelWard = panelWard;
        this.panelWardTitle = panelWardTitle;
        this.panelZone = panelZone;
        this.panelZoneTitle = panelZoneTitle;
        this.scrollJobDetail = scrollJobDetail;
        this.torleVoList = torleVoList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PanelJobWasteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container, and the caller must add
        // the returned root to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanelJobWasteDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still uses the parent to build the root's layout
        // params. Attaching is then done by hand, so that bind always receives the layout's own
        // root and not the parent.
        View root = inflater.inflate(R.layout.panel_job_waste_details, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent; with a null parent this call
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanelJobWasteDetailsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup currently being tried, so after a break it names the view
        // that was missing.
        int id;
        // Each failed lookup breaks out of this labelled block, which skips the return. Only a run
        // in which every lookup succeeds reaches the constructor.
        missingId: {
            // Lookups run in this fixed order, and the first missing id is the one reported. For
            // example, if both panelWard and panelZone are absent, the message names panelWard,
            // because it is checked first.
            id = R.id.jobDetailShimmer;
            // ViewBindings.findChildViewById searches the views below rootView and returns null
            // when no view has the id.
            ShimmerFrameLayout jobDetailShimmer = ViewBindings.findChildViewById(rootView, id);
            if (jobDetailShimmer == null) {
                break missingId;
            }

            id = R.id.jobWasteDetail;
            LinearLayout jobWasteDetail = ViewBindings.findChildViewById(rootView, id);
            if (jobWasteDetail == null) {
                break missingId;
            }

            id = R.id.panelCpCount;
            TextView panelCpCount = ViewBindings.findChildViewById(rootView, id);
            if (panelCpCount == null) {
                break missingId;
            }

            id = R.id.panelCpTitle;
            TextView panelCpTitle = ViewBindings.findChildViewById(rootView, id);
            if (panelCpTitle == null) {
                break missingId;
            }

            id = R.id.panelEndDate;
            TextView panelEndDate = ViewBindings.findChildViewById(rootView, id);
            if (panelEndDate == null) {
                break missingId;
            }

            id = R.id.panelMissedCount;
            TextView panelMissedCount = ViewBindings.findChildViewById(rootView, id);
            if (panelMissedCount == null) {
                break missingId;
            }

            id = R.id.panelMissedTitle;
            TextView panelMissedTitle = ViewBindings.findChildViewById(rootView, id);
            if (panelMissedTitle == null) {
                break missingId;
            }

            id = R.id.panelStartDate;
            TextView panelStartDate = ViewBindings.findChildViewById(rootView, id);
            if (panelStartDate == null) {
                break missingId;
            }

            id = R.id.panelUpcomingCount;
            TextView panelUpcomingCount = ViewBindings.findChildViewById(rootView, id);
            if (panelUpcomingCount == null) {
                break missingId;
            }

            id = R.id.panelUpcomingTitle;
            TextView panelUpcomingTitle = ViewBindings.findChildViewById(rootView, id);
            if (panelUpcomingTitle == null) {
                break missingId;
            }

            id = R.id.panelVisitedCount;
            TextView panelVisitedCount = ViewBindings.findChildViewById(rootView, id);
            if (panelVisitedCount == null) {
                break missingId;
            }

            id = R.id.panelVisitedTitle;
            TextView panelVisitedTitle = ViewBindings.findChildViewById(rootView, id);
            if (panelVisitedTitle == null) {
                break missingId;
            }

            id = R.id.panelWard;
            TextView panelWard = ViewBindings.findChildViewById(rootView, id);
            if (panelWard == null) {
                break missingId;
            }

            id = R.id.panelWardTitle;
            TextView panelWardTitle = ViewBindings.findChildViewById(rootView, id);
            if (panelWardTitle == null) {
                break missingId;
            }

            id = R.id.panelZone;
            TextView panelZone = ViewBindings.findChildViewById(rootView, id);
            if (panelZone == null) {
                break missingId;
            }

            id = R.id.panelZoneTitle;
            TextView panelZoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (panelZoneTitle == null) {
                break missingId;
            }

            id = R.id.scrollJobDetail;
            NestedScrollView scrollJobDetail = ViewBindings.findChildViewById(rootView, id);
            if (scrollJobDetail == null) {
                break missingId;
            }

            id = R.id.torleVoList;
            RecyclerView torleVoList = ViewBindings.findChildViewById(rootView, id);
            if (torleVoList == null) {
                break missingId;
            }

            // rootView is passed twice: once as the root and once as panelJobDetailTooltip.
            return new PanelJobWasteDetailsBinding((LinearLayout) rootView, jobDetailShimmer, jobWasteDetail, panelCpCount, panelCpTitle, panelEndDate, (LinearLayout) rootView, panelMissedCount, panelMissedTitle, panelStartDate, panelUpcomingCount, panelUpcomingTitle, panelVisitedCount, panelVisitedTitle, panelWard, panelWardTitle, panelZone, panelZoneTitle, scrollJobDetail, torleVoList);
        }
        // getResourceName turns the numeric id into its full "package:type/entry" name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces at bind time as an exception, not as a null field that would
        // fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
