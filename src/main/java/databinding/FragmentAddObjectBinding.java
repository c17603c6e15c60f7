/*
 * Binds fragment_add_object, whose root is a ScrollView. inflate builds the layout against the
 * given parent and adds it to that parent only when attachToParent is true. The constructor then
 * finds each field once by id: two edit inputs and eight ReportDetailTextView fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fleet.express.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/** The object form: company, branch, name, IMEI, device model, and the documents and sensors it opens. */
public final class FragmentAddObjectBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ReportDetailTextView companyView;

    @NonNull
    public final ReportDetailTextView branchView;

    @NonNull
    public final ReportDetailEditText objectNameInput;

    @NonNull
    public final ReportDetailEditText imeiInput;

    @NonNull
    public final ReportDetailTextView deviceModelView;

    @NonNull
    public final ReportDetailTextView documentsView;

    @NonNull
    public final ReportDetailTextView temperatureSensorView;

    @NonNull
    public final ReportDetailTextView rpmSensorView;

    @NonNull
    public final ReportDetailTextView humiditySensorView;

    @NonNull
    public final ReportDetailTextView fuelSensorView;

    private FragmentAddObjectBinding(@NonNull ScrollView rootView) {
        // Each lookup relies on the layout holding that id with the declared type; a missing id
        // leaves the field null despite @NonNull.
        this.rootView = rootView;
        this.companyView = rootView.findViewById(R.id.companyView);
        this.branchView = rootView.findViewById(R.id.branchView);
        this.objectNameInput = rootView.findViewById(R.id.objectNameInput);
        this.imeiInput = rootView.findViewById(R.id.imeiInput);
        this.deviceModelView = rootView.findViewById(R.id.deviceModelView);
        this.documentsView = rootView.findViewById(R.id.documentsView);
        this.temperatureSensorView = rootView.findViewById(R.id.temperatureSensorView);
        this.rpmSensorView = rootView.findViewById(R.id.rpmSensorView);
        this.humiditySensorView = rootView.findViewById(R.id.humiditySensorView);
        this.fuelSensorView = rootView.findViewById(R.id.fuelSensorView);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so its layout params apply to the root
        // without attaching; attaching happens below, only on request.
        View root = inflater.inflate(R.layout.fragment_add_object, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, which requires parent to be non-null.
            parent.addView(root);
        }
        // The cast needs the layout's root to be a ScrollView.
        return new FragmentAddObjectBinding((ScrollView) root);
    }
}
