/*
 * Builds its views only through inflate, which passes the inflated root to the private
 * constructor. The constructor resolves all three views at once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.fleet.express.R;

/** An OBD detail: its toolbar, the pager of its graphs and its table. */
public final class ActivityMasterReportObdDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPagerGraph;

    @NonNull
    public final PanelTableViewBinding panelTableView;

    /**
     * Uses View.findViewById, which also matches the root itself and returns null for an absent
     * ID. The results are stored without checks.
     */
    private ActivityMasterReportObdDetailBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.viewPagerGraph = rootView.findViewById(R.id.viewPagerGraph);
        // The view found under panelTableView is passed straight to PanelTableViewBinding.bind,
        // and the nested binding is kept.
        this.panelTableView = PanelTableViewBinding.bind(rootView.findViewById(R.id.panelTableView));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMasterReportObdDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root's layout parameters are not resolved against
        // any container. There is no bind or attaching overload.
        return new ActivityMasterReportObdDetailBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_master_report_obd_detail, null, false));
    }
}
