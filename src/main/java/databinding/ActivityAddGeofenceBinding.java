/*
 * Binds activity_add_geofence to typed fields so the screen reaches its views without lookups of
 * its own. inflate builds the layout with no parent and hands the root to the private constructor,
 * which finds every view once by id. getRoot returns that root.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.fleet.express.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/** The geofence editor: toolbar, the map with its tools and radius bar, and the form. */
public final class ActivityAddGeofenceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout clRoot;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout geoFenceMapContainer;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivHelp;

    @NonNull
    public final ImageView ivColorPicker;

    @NonNull
    public final FloatingActionButton ivUndo;

    @NonNull
    public final SeekBar sbRadius;

    @NonNull
    public final ReportDetailTextView rdTvCompany;

    @NonNull
    public final ReportDetailEditText rdTvGeofenceName;

    @NonNull
    public final ReportDetailEditText rdTvDescription;

    @NonNull
    public final ReportDetailTextView rdTvType;

    @NonNull
    public final ReportDetailTextView rdTvTolerance;

    @NonNull
    public final ReportDetailTextView rdTvCategory;

    private ActivityAddGeofenceBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // clRoot and rootView are the same object: the layout's root LinearLayout.
        this.clRoot = rootView;
        // Each field relies on the layout holding that id with a matching view type; a missing id
        // leaves the field null despite @NonNull.
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.geoFenceMapContainer = rootView.findViewById(R.id.geoFenceMapContainer);
        this.ivSearch = rootView.findViewById(R.id.ivSearch);
        this.ivHelp = rootView.findViewById(R.id.ivHelp);
        this.ivColorPicker = rootView.findViewById(R.id.ivColorPicker);
        this.ivUndo = rootView.findViewById(R.id.ivUndo);
        this.sbRadius = rootView.findViewById(R.id.sbRadius);
        this.rdTvCompany = rootView.findViewById(R.id.rdTvCompany);
        this.rdTvGeofenceName = rootView.findViewById(R.id.rdTvGeofenceName);
        this.rdTvDescription = rootView.findViewById(R.id.rdTvDescription);
        this.rdTvType = rootView.findViewById(R.id.rdTvType);
        this.rdTvTolerance = rootView.findViewById(R.id.rdTvTolerance);
        this.rdTvCategory = rootView.findViewById(R.id.rdTvCategory);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes do not become layout params;
        // the cast needs the layout's root to be a LinearLayout.
        return new ActivityAddGeofenceBinding((LinearLayout) inflater.inflate(R.layout.activity_add_geofence, null, false));
    }
}
