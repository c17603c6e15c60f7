/*
 * Wraps a view tree inflated from the fragment_alda_lia layout and resolves thirty-two child views
 * into public final fields. Unlike the other bindings in this package, all lookups happen in the
 * constructor with View.findViewById, which returns null for an ID it cannot find, and each result
 * is stored as returned, so nothing here throws for a missing ID. The only entry point is the
 * three-argument inflate, which builds the tree, optionally attaches it, casts the root to
 * ScrollView and constructs the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fleet.express.R;
import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/** The fuel sensor calibration: output unit, tank, blind area, formula, fill and drain, calibration type and readings, algorithm and times. */
public final class FragmentAldaLiaBinding implements ViewBinding {
    /**
     * The ScrollView root that the constructor's lookups search from; findViewById also matches
     * the root itself, not only its children.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ReportDetailTextView rdTvSensorOutputUnit;

    @NonNull
    public final ReportDetailEditText rdEtConversionFactor;

    @NonNull
    public final ReportDetailEditText rdEtTankCapacity;

    @NonNull
    public final ReportDetailCheckBox rdCbConsiderBlindArea;

    @NonNull
    public final ReportDetailEditText rdEtBlindAreaTop;

    @NonNull
    public final ReportDetailEditText rdEtBlindAreaBottom;

    @NonNull
    public final ReportDetailRadioButton rdRbFuelFormulaCalculation;

    @NonNull
    public final ReportDetailEditText rdEtFormula;

    @NonNull
    public final Button btTestFormula;

    @NonNull
    public final ReportDetailEditText rdEtFillDifference;

    @NonNull
    public final ReportDetailEditText rdEtDrainDifference;

    @NonNull
    public final ReportDetailCheckBox rdCbConsiderOutOfRangeValue;

    @NonNull
    public final ReportDetailRadioButton rdRbCalibrationType;

    @NonNull
    public final ReportDetailEditText rdEtEmptyTankReading;

    @NonNull
    public final ReportDetailEditText rdEtHalfTankReading;

    @NonNull
    public final ReportDetailEditText rdEtFullTankReading;

    @NonNull
    public final ReportDetailTextView rdTvRange;

    @NonNull
    public final TextView tvShowRange;

    @NonNull
    public final ReportDetailRadioButton rdRbFuelCalculationOn;

    @NonNull
    public final ReportDetailTextView rdTvDataBunch;

    @NonNull
    public final ReportDetailEditText rdEtConsecutiveFillTime;

    @NonNull
    public final ReportDetailEditText rdEtConsecutiveDrainTime;

    @NonNull
    public final ReportDetailEditText rdEtIgnoreInitialMovementData;

    @NonNull
    public final ReportDetailCheckBox rdCbConsiderStopData;

    @NonNull
    public final ReportDetailEditText rdEtMinStoppageDuration;

    @NonNull
    public final ReportDetailCheckBox rdCbDetectDrainInMotion;

    @NonNull
    public final ReportDetailCheckBox rdCbPowerPort;

    @NonNull
    public final Button btSaveAndOpenFirst;

    @NonNull
    public final LinearLayout groupBlindArea;

    @NonNull
    public final LinearLayout groupFuelFormulaCalculation;

    @NonNull
    public final LinearLayout groupCalibrationType;

    @NonNull
    public final LinearLayout groupCalibrationTypeReading;

    /**
     * Private, so instances come only from inflate. Each field is filled by a generic findViewById
     * whose result is cast to the field's declared type at assignment: a view of another type
     * under an ID throws ClassCastException, while an absent ID leaves null in the field.
     */
    private FragmentAldaLiaBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
        // Lookups run in field declaration order and none depends on another, so the order only
        // decides which mismatched cast would fail first.
        this.rdTvSensorOutputUnit = rootView.findViewById(R.id.rdTvSensorOutputUnit);
        this.rdEtConversionFactor = rootView.findViewById(R.id.rdEtConversionFactor);
        this.rdEtTankCapacity = rootView.findViewById(R.id.rdEtTankCapacity);
        this.rdCbConsiderBlindArea = rootView.findViewById(R.id.rdCbConsiderBlindArea);
        this.rdEtBlindAreaTop = rootView.findViewById(R.id.rdEtBlindAreaTop);
        this.rdEtBlindAreaBottom = rootView.findViewById(R.id.rdEtBlindAreaBottom);
        this.rdRbFuelFormulaCalculation = rootView.findViewById(R.id.rdRbFuelFormulaCalculation);
        this.rdEtFormula = rootView.findViewById(R.id.rdEtFormula);
        this.btTestFormula = rootView.findViewById(R.id.btTestFormula);
        this.rdEtFillDifference = rootView.findViewById(R.id.rdEtFillDifference);
        this.rdEtDrainDifference = rootView.findViewById(R.id.rdEtDrainDifference);
        this.rdCbConsiderOutOfRangeValue = rootView.findViewById(R.id.rdCbConsiderOutOfRangeValue);
        this.rdRbCalibrationType = rootView.findViewById(R.id.rdRbCalibrationType);
        this.rdEtEmptyTankReading = rootView.findViewById(R.id.rdEtEmptyTankReading);
        this.rdEtHalfTankReading = rootView.findViewById(R.id.rdEtHalfTankReading);
        this.rdEtFullTankReading = rootView.findViewById(R.id.rdEtFullTankReading);
        this.rdTvRange = rootView.findViewById(R.id.rdTvRange);
        this.tvShowRange = rootView.findViewById(R.id.tvShowRange);
        this.rdRbFuelCalculationOn = rootView.findViewById(R.id.rdRbFuelCalculationOn);
        this.rdTvDataBunch = rootView.findViewById(R.id.rdTvDataBunch);
        this.rdEtConsecutiveFillTime = rootView.findViewById(R.id.rdEtConsecutiveFillTime);
        this.rdEtConsecutiveDrainTime = rootView.findViewById(R.id.rdEtConsecutiveDrainTime);
        this.rdEtIgnoreInitialMovementData = rootView.findViewById(R.id.rdEtIgnoreInitialMovementData);
        this.rdCbConsiderStopData = rootView.findViewById(R.id.rdCbConsiderStopData);
        this.rdEtMinStoppageDuration = rootView.findViewById(R.id.rdEtMinStoppageDuration);
        this.rdCbDetectDrainInMotion = rootView.findViewById(R.id.rdCbDetectDrainInMotion);
        this.rdCbPowerPort = rootView.findViewById(R.id.rdCbPowerPort);
        this.btSaveAndOpenFirst = rootView.findViewById(R.id.btSaveAndOpenFirst);
        this.groupBlindArea = rootView.findViewById(R.id.groupBlindArea);
        this.groupFuelFormulaCalculation = rootView.findViewById(R.id.groupFuelFormulaCalculation);
        this.groupCalibrationType = rootView.findViewById(R.id.groupCalibrationType);
        this.groupCalibrationTypeReading = rootView.findViewById(R.id.groupCalibrationTypeReading);
    }

    /**
     * Returns the same ScrollView the constructor searched, typed precisely so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Needs a parent only when attachToParent is true. The parent, if given, shapes layout params
     * during inflation; a true flag with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static FragmentAldaLiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root rather than the
        // parent, which is what the ScrollView cast below needs.
        View root = inflater.inflate(R.layout.fragment_alda_lia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws ClassCastException if the layout's root is not a ScrollView; when
        // attached, the root is already in the parent before the binding is built.
        return new FragmentAldaLiaBinding((ScrollView) root);
    }
}
