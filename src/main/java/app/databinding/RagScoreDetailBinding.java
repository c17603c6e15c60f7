/*
 * Binds a score detail screen in a LinearLayout root. The screen has an app bar, a card, a
 * relative-layout panel, a list, and a label and value text. Both inflate overloads inflate
 * activity_ragscore_detail and pass the root to bind. bind finds six children in a fixed order and
 * returns the holder, or throws naming the first missing id. Callers fill the list and texts
 * through the public final fields after binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fleet.express.R;
import com.google.android.material.appbar.AppBarLayout;
import com.welratec.report.detail.widget.CustomTextView;

public final class RagScoreDetailBinding implements ViewBinding {
    private final LinearLayout root;
    public final AppBarLayout appBarLayout;
    public final CardView cvRagScore;
    public final RelativeLayout panelRagScore;
    public final RecyclerView rvRagScore;
    public final CustomTextView tvRagScoreLabel;
    public final TextView tvRagScoreValue;
    private RagScoreDetailBinding(@NonNull LinearLayout root, @NonNull AppBarLayout appBarLayout, @NonNull CardView cvRagScore, @NonNull RelativeLayout panelRagScore, @NonNull RecyclerView rvRagScore, @NonNull CustomTextView tvRagScoreLabel, @NonNull TextView tvRagScoreValue) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.cvRagScore = cvRagScore;
        this.panelRagScore = panelRagScore;
        this.rvRagScore = rvRagScore;
        this.tvRagScoreLabel = tvRagScoreLabel;
        this.tvRagScoreValue = tvRagScoreValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RagScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RagScoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout inflated is activity_ragscore_detail. Passing parent with attachToRoot false
        // gives the root the parent's layout params without attaching it, and the addView below
        // attaches it only when asked.
        View root = inflater.inflate(R.layout.activity_ragscore_detail, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RagScoreDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The id searched is appBarLayout10 while the field is appBarLayout, so a failure here
            // is reported as appBarLayout10.
            id = R.id.appBarLayout10;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout10);
            if (appBarLayout == null) {
                break missingId;
            }

            // Each lookup from here on follows the same pattern: a null from any of the six sends
            // control to the error path with id set to that view's id.
            id = R.id.cvRagScore;
            CardView cvRagScore = ViewBindings.findChildViewById(rootView, R.id.cvRagScore);
            if (cvRagScore == null) {
                break missingId;
            }

            id = R.id.panelRagScore;
            RelativeLayout panelRagScore = ViewBindings.findChildViewById(rootView, R.id.panelRagScore);
            if (panelRagScore == null) {
                break missingId;
            }

            id = R.id.rvRagScore;
            RecyclerView rvRagScore = ViewBindings.findChildViewById(rootView, R.id.rvRagScore);
            if (rvRagScore == null) {
                break missingId;
            }

            id = R.id.tvRagScoreLabel;
            CustomTextView tvRagScoreLabel = ViewBindings.findChildViewById(rootView, R.id.tvRagScoreLabel);
            if (tvRagScoreLabel == null) {
                break missingId;
            }

            id = R.id.tvRagScoreValue;
            TextView tvRagScoreValue = ViewBindings.findChildViewById(rootView, R.id.tvRagScoreValue);
            if (tvRagScoreValue == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast throws ClassCastException unless
            // rootView is a LinearLayout.
            return new RagScoreDetailBinding((LinearLayout) rootView, appBarLayout, cvRagScore, panelRagScore, rvRagScore, tvRagScoreLabel, tvRagScoreValue);
        }
        // If, for example, only rvRagScore is missing, id holds rvRagScore here and its full
        // resource name appears in the message. The two text views after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
