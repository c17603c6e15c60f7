/*
 * Edits one fuel sensor calibration record (AldaLia) and hands it back through the activity-scoped
 * AddObjectViewModel. onViewReady runs setupViews, which builds option lists, the shared dropdown
 * dialog, all listeners and the formula-test observer, and then loadCalibration, which binds a
 * pending record or a Gson copy of the stored one. Checkbox, radio and dropdown listeners write
 * into calibration at once. Text fields are copied only by copyInputsToCalibration, before opening
 * a sub-screen or on save. Saving runs three validators in order, marks the record calibrated,
 * attaches it to the port specification, clears the pending record and navigates up.
 */
package welratec.trakzee.reports.addobject.sensor.aldalia;

import app.dashboard.AddObjectViewModel;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.collections.CollectionsKt;

import com.fleet.express.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;
import com.welratec.report.detail.core.ReportRadioButton;

import app.databinding.FragmentAldaLiaBinding;

import kotlin.jvm.functions.Function0;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;

import listener.CheckListener;

import app.aldalia.AldaLiaFragmentDirections;

import network.Resource;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.text.StringsKt;

import app.ui.BaseBindingFragment2;
import app.ui.DropDownDialog;

import app.util.AppUtilsKt;

import widget.EditTextExtKt;

import welratec.trakzee.models.AnalogCalibrationData;
import welratec.trakzee.models.AldaLia;
import welratec.trakzee.models.SpinnerItem;

/**
 * The binding is FragmentAldaLiaBinding, created by AldaLiaInflater, and getBinding() is cast to
 * it throughout.
 */
public final class AldaLiaFragment extends BaseBindingFragment2<FragmentAldaLiaBinding> {
    public static final AldaLiaCompanion Companion = new AldaLiaCompanion(null);
    /**
     * Which dropdown the shared dialog is serving: 0 sensor output unit, 1 range, 2 data bunch.
     * Each row click sets it before opening the dialog, and onCheckSelected switches on it, so a
     * pick lands in the field whose row was last tapped. Any other value is ignored by that
     * switch.
     */
    private int pendingField = 0;
    /**
     * One dialog is reused for all three dropdowns. It is created in setupViews, and reading it
     * before then throws through throwUninitializedPropertyAccessException.
     */
    private DropDownDialog singleChoiceDialog;
    /**
     * Characters the formula filter accepts: digits, the four arithmetic operators, parentheses
     * and x in either case. The lookup is case-sensitive, so both 'x' and 'X' must be listed.
     */
    private final char[] formulaChars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '+', '-', '/', '*', '(', ')', 'x', 'X'};
    /**
     * Installed on the formula edit text in setupViews. It is built in the constructor so that it
     * can reach this fragment's formulaChars and showMessage.
     */
    private InputFilter formulaFilter;
    /**
     * Resolved on first use with the activity's ViewModelStore and default factory. The
     * AddObjectViewModel, and any pending record in it, therefore outlive this fragment while the
     * user goes to the sensor detail or manual calibration screens and back.
     */
    private final Lazy viewModel;
    /**
     * Working record edited by every listener and by copyInputsToCalibration. It starts as a fresh
     * AldaLia, and loadCalibration replaces it with the pending record or a copy of the stored
     * one.
     */
    private AldaLia calibration;

    public AldaLiaFragment() {
        // AldaLiaInflater.INSTANCE is the function the base class uses to inflate
        // FragmentAldaLiaBinding.
        super(AldaLiaInflater.INSTANCE);
        AldaLiaFragment fragment = this;
        formulaFilter = (source, start, end, dest, dstart, dend) -> formulaFilter$lambda$15$lambda$14(fragment, source, start, end, dest, dstart, dend);
        // The view model is created lazily, so the activity is not touched until getViewModel is
        // first called. Both providers call requireActivity, which would throw before the fragment
        // is attached.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(AddObjectViewModel.class), new AldaLiaStoreProvider(fragment), new AldaLiaFactoryProvider(fragment));
        calibration = new AldaLia();
    }

    /**
     * The first call creates or fetches the activity-scoped view model, and later calls return the
     * same instance.
     */
    private final AddObjectViewModel getViewModel() {
        return (AddObjectViewModel) viewModel.getValue();
    }

    /**
     * Must run before loadCalibration. It gives the checkbox and radio components their option
     * lists, which loadCalibration then checks by index.
     */
    private final void setupViews() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Created before setupListeners below, which reads this field to attach the pick listener
        // and would throw without it.
        this.singleChoiceDialog = new DropDownDialog(activity, R.style.FullScreenDialogFilter);
        ((FragmentAldaLiaBinding) getBinding()).rdCbConsiderBlindArea.setValueCheckBoxes(CollectionsKt.arrayListOf(getString(R.string.consider_blind_area_label)));
        ((FragmentAldaLiaBinding) getBinding()).rdRbFuelFormulaCalculation.setValueRadioButtons(buildFormulaOptions());
        ((FragmentAldaLiaBinding) getBinding()).rdCbConsiderStopData.setValueCheckBoxes(CollectionsKt.arrayListOf(getString(R.string.consider_stop_data_label)));
        ((FragmentAldaLiaBinding) getBinding()).rdCbPowerPort.setValueCheckBoxes(CollectionsKt.arrayListOf(getString(R.string.power_port)));
        ((FragmentAldaLiaBinding) getBinding()).rdCbDetectDrainInMotion.setValueCheckBoxes(CollectionsKt.arrayListOf(getString(R.string.detect_drain_in_motion_label)));
        ((FragmentAldaLiaBinding) getBinding()).rdCbConsiderOutOfRangeValue.setValueCheckBoxes(CollectionsKt.arrayListOf(getString(R.string.consider_out_of_range_value)));
        ((FragmentAldaLiaBinding) getBinding()).rdRbCalibrationType.setValueRadioButtons(buildCalibrationTypeOptions());
        ((FragmentAldaLiaBinding) getBinding()).rdRbFuelCalculationOn.setValueRadioButtons(buildFuelCalculationOptions());
        // The filter is added only if the component exposes an edit text; without one, formula
        // input gets no character check.
        android.widget.EditText valueEditText = ((FragmentAldaLiaBinding) getBinding()).rdEtFormula.getValueEditText();
        if (valueEditText != null) {
            EditTextExtKt.addInputFilter(valueEditText, formulaFilter);
        }
        setupListeners();
        // Registered after the views exist, because onFormulaTestResult writes to the test button.
        observeResult();
    }

    /**
     * Checks the inserted range source[start, end). Returning null keeps the input unchanged. At
     * any disallowed character it shows a message once and returns only the allowed ones. For a
     * single typed character (start 0, end 1) that is empty, so the keystroke is dropped.
     */
    private static final CharSequence formulaFilter$lambda$15$lambda$14(AldaLiaFragment aldaLiaFragment, CharSequence charSequence, int i, int i2, Spanned dest, int i3, int i4) {
        Intrinsics.checkNotNullParameter(aldaLiaFragment, "this$0");
        // Walks only the inserted range, so text already in the field is never checked again.
        int i5 = i;
        StringBuilder kept = new StringBuilder();
        while (i5 < i2) {
            // Each character is looked up in a String built from formulaChars, with ignoreCase
            // false.
            if (StringsKt.contains(new String(aldaLiaFragment.formulaChars), String.valueOf(charSequence.charAt(i5)), false)) {
                kept.append(charSequence.charAt(i5));
            }
            i5++;
        }
        // Keeping fewer characters than were inserted means at least one was dropped. For example,
        // pasting "2*x+a" keeps "2*x+" (4 of 5), shows the message once and inserts only those
        // four characters.
        if (kept.length() < i2 - i) {
            aldaLiaFragment.showMessage(aldaLiaFragment.getString(R.string.formula_valid_character_validation_message));
            return kept;
        }
        return null;
    }

    /**
     * The observer is bound to the view lifecycle owner, so it stops delivering results once the
     * view is destroyed.
     */
    private final void observeResult() {
        AldaLiaFragment fragment = this;
        getViewModel().getFormulaValidationData().observe(getViewLifecycleOwner(), result -> onFormulaTestResult(fragment, result));
    }

    /**
     * Each call toggles loading once, pairing with the toggle in onTestFormulaClick; the null the
     * view model posts after each result is skipped. On success the button is disabled until the formula text changes,
     * and the formula watcher then re-enables it.
     */
    private static final void onFormulaTestResult(AldaLiaFragment this$0, Resource result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (result != null) {
            this$0.toggleLoading();
            if (result instanceof Resource.Success) {
                Resource.Success success = (Resource.Success) result;
                // Only a response that carries "value" changes the button label to that value.
                // Without it the label stays, but the button is still disabled below.
                if (((JsonObject) success.getData()).has("value")) {
                    ((FragmentAldaLiaBinding) this$0.getBinding()).btTestFormula.setText(((JsonObject) success.getData()).get("value").getAsString());
                }
                ((FragmentAldaLiaBinding) this$0.getBinding()).btTestFormula.setEnabled(false);
            } else if (result instanceof Resource.Error) {
                Resource.Error error = (Resource.Error) result;
                FragmentActivity activity = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // An error leaves the button enabled and its label unchanged, so the same formula
                // can be tested again.
                AppUtilsKt.showErrorForFormResult(error, activity);
            }
        }
    }

    private final void setupListeners() {
        // Opens the shared dialog for the sensor output unit, with the unit list from the view
        // model and the current unit id as the selection.
        final class SensorOutputUnitClick extends Lambda implements Function0 {
            SensorOutputUnitClick() {
                super(0);
            }

            public final void onClick() {
                // Set before the dialog opens so onCheckSelected stores the pick as the sensor
                // output unit.
                AldaLiaFragment.this.pendingField = 0;
                AldaLiaFragment fragment = AldaLiaFragment.this;
                ArrayList<SpinnerItem> items = fragment.getViewModel().buildSensorOutputUnitItems();
                // An id of 0 means no unit has been chosen yet; validateTankSettings refuses to
                // save in that state.
                String selectedId = String.valueOf(AldaLiaFragment.this.calibration.getSensorOutputUnitId());
                String string = AldaLiaFragment.this.getString(R.string.sensor_output_unit_label);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sensor_output_unit_label)");
                fragment.showSingleChoiceDialog(items, selectedId, string);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        ((FragmentAldaLiaBinding) getBinding()).rdTvSensorOutputUnit.setOnValueTextViewClick(new SensorOutputUnitClick());
        // Opens the shared dialog with the fixed range list from buildRangeItems.
        final class RangeClick extends Lambda implements Function0 {
            RangeClick() {
                super(0);
            }

            public final void onClick() {
                AldaLiaFragment.this.pendingField = 1;
                AldaLiaFragment fragment = AldaLiaFragment.this;
                ArrayList<SpinnerItem> items = fragment.buildRangeItems();
                // The selection is rangeId, not range. bindCalibrationTypeFields keeps rangeId at
                // -1 for the tank capacity entry, 0 for none, or the range value itself.
                String selectedId = String.valueOf(AldaLiaFragment.this.calibration.getRangeId());
                String string = AldaLiaFragment.this.getString(R.string.range);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.range)");
                fragment.showSingleChoiceDialog(items, selectedId, string);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        ((FragmentAldaLiaBinding) getBinding()).rdTvRange.setOnValueTextViewClick(new RangeClick());
        // Opens the dialog with the data bunch list. The current dataBunch value serves as the
        // selected id, because buildDataBunchItems uses each number as its own id.
        final class DataBunchClick extends Lambda implements Function0 {
            DataBunchClick() {
                super(0);
            }

            public final void onClick() {
                AldaLiaFragment.this.pendingField = 2;
                AldaLiaFragment fragment = AldaLiaFragment.this;
                ArrayList<SpinnerItem> items = fragment.buildDataBunchItems();
                String selectedId = String.valueOf(AldaLiaFragment.this.calibration.getDataBunch());
                String string = AldaLiaFragment.this.getString(R.string.data_bunch_label);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.data_bunch_label)");
                fragment.showSingleChoiceDialog(items, selectedId, string);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        ((FragmentAldaLiaBinding) getBinding()).rdTvDataBunch.setOnValueTextViewClick(new DataBunchClick());
        // Each checkbox, radio group and button delegates to a static handler that receives this
        // fragment.
        AldaLiaFragment fragment = this;
        ((FragmentAldaLiaBinding) getBinding()).rdCbConsiderBlindArea.setOnValueCheckChangeListener((button, isChecked) -> onConsiderBlindAreaChanged(fragment, button, isChecked));
        ((FragmentAldaLiaBinding) getBinding()).rdCbDetectDrainInMotion.setOnValueCheckChangeListener((button, isChecked) -> onDetectDrainInMotionChanged(fragment, button, isChecked));
        ((FragmentAldaLiaBinding) getBinding()).rdCbConsiderStopData.setOnValueCheckChangeListener((button, isChecked) -> onConsiderStopDataChanged(fragment, button, isChecked));
        ((FragmentAldaLiaBinding) getBinding()).rdCbPowerPort.setOnValueCheckChangeListener((button, isChecked) -> onConsiderPowerPortChanged(fragment, button, isChecked));
        ((FragmentAldaLiaBinding) getBinding()).rdCbConsiderOutOfRangeValue.setOnValueCheckChangeListener((button, isChecked) -> onConsiderOutOfRangeValueChanged(fragment, button, isChecked));
        ((FragmentAldaLiaBinding) getBinding()).rdRbCalibrationType.setOnValueCheckChangeListener((group, checkedId) -> onCalibrationTypeChanged(fragment, group, checkedId));
        ((FragmentAldaLiaBinding) getBinding()).rdRbFuelCalculationOn.setOnValueCheckChangeListener((group, checkedId) -> onFuelCalculationChanged(fragment, group, checkedId));
        ((FragmentAldaLiaBinding) getBinding()).btSaveAndOpenFirst.setOnClickListener(view -> onSaveAndOpenFirstClick(fragment, view));
        ((FragmentAldaLiaBinding) getBinding()).tvShowRange.setOnClickListener(view -> onShowRangeClick(fragment, view));
        // Same uninitialized check as in showSingleChoiceDialog; setupViews creates the dialog
        // before this method runs.
        DropDownDialog dialog = this.singleChoiceDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSingleChoiceDialog");
            dialog = null;
        }
        // One listener serves all three dropdowns. pendingField, set by the row just tapped,
        // decides which calibration field receives the picked id and name.
        dialog.setCheckListener(new CheckListener() {
            @Override
            public void onCheckSelected(String checkId, String checkName) {
                ReportDetailTextView reportDetailTextView;
                Intrinsics.checkNotNullParameter(checkId, "checkId");
                Intrinsics.checkNotNullParameter(checkName, "checkName");
                switch (AldaLiaFragment.this.pendingField) {
                    case 0:
                        // Picked ids go through Integer.parseInt, so the unit items from the view
                        // model must carry integer ids.
                        AldaLiaFragment.this.calibration.setSensorOutputUnitId(Integer.parseInt(checkId));
                        AldaLiaFragment.this.calibration.setSensorOutputName(checkName);
                        ((FragmentAldaLiaBinding) AldaLiaFragment.this.getBinding()).rdTvSensorOutputUnit.setValueText(checkName);
                        View groupFuelFormulaCalculation = ((FragmentAldaLiaBinding) AldaLiaFragment.this.getBinding()).groupFuelFormulaCalculation;
                        Intrinsics.checkNotNullExpressionValue(groupFuelFormulaCalculation, "binding.groupFuelFormulaCalculation");
                        // The formula group is hidden first and shown again only for unit 9024, so
                        // switching away from 9024 hides it. Visibility values 0 and 8 are
                        // View.VISIBLE and View.GONE.
                        groupFuelFormulaCalculation.setVisibility(8);
                        // Recomputes the calibration type groups, which depend on the unit just
                        // stored.
                        AldaLiaFragment.this.updateGroupVisibility();
                        int checkId2 = Integer.parseInt(checkId);
                        if (checkId2 == 9024) {
                            View groupFuelFormulaCalculation2 = ((FragmentAldaLiaBinding) AldaLiaFragment.this.getBinding()).groupFuelFormulaCalculation;
                            Intrinsics.checkNotNullExpressionValue(groupFuelFormulaCalculation2, "binding.groupFuelFormulaCalculation");
                            groupFuelFormulaCalculation2.setVisibility(0);
                        }
                        break;
                    case 1:
                        AldaLiaFragment.this.calibration.setRangeId(Integer.parseInt(checkId));
                        // "-1" is the tank capacity entry. Any other id is the range itself; for
                        // example, "25" gives range 25 and rangeId 25.
                        if (!Intrinsics.areEqual(checkId, "-1")) {
                            AldaLiaFragment.this.calibration.setRange(Integer.parseInt(checkId));
                        } else {
                            try {
                                // The range comes from the tank capacity text as currently typed,
                                // not from calibration. With "80" in the field, range becomes 80
                                // and rangeId stays -1. Empty or non-integer text such as "80.5"
                                // fails to parse and leaves range 0.
                                AldaLiaFragment.this.calibration.setRange(Integer.parseInt(String.valueOf(((FragmentAldaLiaBinding) AldaLiaFragment.this.getBinding()).rdEtTankCapacity.getValueText())));
                            } catch (Exception e) {
                                e.printStackTrace();
                                AldaLiaFragment.this.calibration.setRange(0);
                            }
                        }
                        reportDetailTextView = ((FragmentAldaLiaBinding) AldaLiaFragment.this.getBinding()).rdTvRange;
                        // The row shows the picked name, so the tank capacity entry shows its
                        // label rather than a number.
                        reportDetailTextView.setValueText(checkName);
                        break;
                    case 2:
                        // Ids from buildDataBunchItems are 1 and 5 through 30, all plain integers.
                        AldaLiaFragment.this.calibration.setDataBunch(Integer.parseInt(checkId));
                        try {
                            AldaLiaFragment.this.calibration.setDataBunch(Integer.parseInt(checkId));
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            AldaLiaFragment.this.calibration.setDataBunch(0);
                        }
                        reportDetailTextView = ((FragmentAldaLiaBinding) AldaLiaFragment.this.getBinding()).rdTvDataBunch;
                        reportDetailTextView.setValueText(checkName);
                        break;
                }
            }
        });
        TextView valueEditText = ((FragmentAldaLiaBinding) getBinding()).rdEtTankCapacity.getValueEditText();
        if (valueEditText != null) {
            // Each change to tank capacity refills fill difference with 10% and drain difference
            // with 5% of it, both truncated to int. This overwrites whatever was typed in those
            // two fields.
            valueEditText.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable editable) {
                }

                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                public void onTextChanged(CharSequence s, int i, int i2, int i3) {
                    try {
                        if (String.valueOf(s).length() > 0) {
                            // Parsed as a double, so decimal capacities work. For example, 250
                            // gives fill 25 and drain 12, since 12.5 truncates. Text that is not a
                            // number is caught and leaves both fields unchanged.
                            double tank = Double.parseDouble(String.valueOf(s));
                            ((FragmentAldaLiaBinding) AldaLiaFragment.this.getBinding()).rdEtFillDifference.setValueText(String.valueOf((int) ((10 * tank) / 100.0d)));
                            ((FragmentAldaLiaBinding) AldaLiaFragment.this.getBinding()).rdEtDrainDifference.setValueText(String.valueOf((int) ((5 * tank) / 100.0d)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        TextView valueEditText2 = ((FragmentAldaLiaBinding) getBinding()).rdEtFormula.getValueEditText();
        if (valueEditText2 != null) {
            // Any edit to the formula re-enables the test button and restores its label, undoing
            // the disabled state and the value shown after a successful test.
            valueEditText2.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable editable) {
                }

                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                public void onTextChanged(CharSequence s, int i, int i2, int i3) {
                    ((FragmentAldaLiaBinding) AldaLiaFragment.this.getBinding()).btTestFormula.setEnabled(true);
                    ((FragmentAldaLiaBinding) AldaLiaFragment.this.getBinding()).btTestFormula.setText(AldaLiaFragment.this.getString(R.string.test_formula_label));
                }
            });
        }
        ((FragmentAldaLiaBinding) getBinding()).btTestFormula.setOnClickListener(view -> onTestFormulaClick(fragment, view));
    }

    private static final void onSaveAndOpenFirstClick(AldaLiaFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // copyInputsToCalibration runs with no validation first; an empty numeric field keeps its
        // value, as the entries are checked only on save.
        this$0.copyInputsToCalibration();
        // Stores the working record as the pending one, so loadCalibration binds it instead of the
        // stored record when this screen is shown again.
        this$0.getViewModel().setAldaLia2(this$0.calibration);
        NavHostFragment.findNavController(this$0).navigate(AldaLiaFragmentDirections.actions.toSensorDetail());
    }

    /**
     * Same hand-off as onSaveAndOpenFirstClick, but leading to the manual calibration screen.
     * validateCalibrationReadings later requires fuelManualCalibrationData to be non-empty for
     * unit 4525 in Manual mode.
     */
    private static final void onShowRangeClick(AldaLiaFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.copyInputsToCalibration();
        this$0.getViewModel().setAldaLia2(this$0.calibration);
        NavHostFragment.findNavController(this$0).navigate(AldaLiaFragmentDirections.actions.toManualCalibration());
    }

    private static final void onTestFormulaClick(AldaLiaFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CharSequence valueText = ((FragmentAldaLiaBinding) this$0.getBinding()).rdEtFormula.getValueText();
        // A null or empty formula only shows the hint. No request is sent and loading is not
        // toggled, which keeps the result observer's toggle paired with this one.
        if (valueText == null || valueText.length() == 0) {
            this$0.showMessage(this$0.getString(R.string.formula_hint));
        } else {
            this$0.getViewModel().validateFuelFormula(String.valueOf(((FragmentAldaLiaBinding) this$0.getBinding()).rdEtFormula.getValueText()));
            Unit unit = Unit.INSTANCE;
            // Turns loading on after the request is issued; onFormulaTestResult toggles it back
            // when a non-null result arrives.
            this$0.toggleLoading();
        }
    }

    /**
     * Shows the blind area inputs only while the flag is set; validateTankSettings checks those
     * inputs under the same flag.
     */
    private static final void onConsiderBlindAreaChanged(AldaLiaFragment this$0, CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.calibration.setConsiderBlindArea(isChecked);
        View groupBlindArea = ((FragmentAldaLiaBinding) this$0.getBinding()).groupBlindArea;
        Intrinsics.checkNotNullExpressionValue(groupBlindArea, "binding.groupBlindArea");
        groupBlindArea.setVisibility(isChecked ? 0 : 8);
    }

    /**
     * Only the flag changes here, because no view depends on it.
     */
    private static final void onDetectDrainInMotionChanged(AldaLiaFragment this$0, CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.calibration.setDetectDrainInMotion(isChecked);
    }

    /**
     * The minimum stoppage duration row follows the flag, as it does in loadCalibration.
     */
    private static final void onConsiderStopDataChanged(AldaLiaFragment this$0, CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.calibration.setConsiderStopData(isChecked);
        View minStoppageDuration = ((FragmentAldaLiaBinding) this$0.getBinding()).rdEtMinStoppageDuration;
        Intrinsics.checkNotNullExpressionValue(minStoppageDuration, "binding.rdEtMinStoppageDuration");
        minStoppageDuration.setVisibility(isChecked ? 0 : 8);
    }

    private static final void onConsiderPowerPortChanged(AldaLiaFragment this$0, CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.calibration.setConsiderPowerPort(isChecked);
    }

    private static final void onConsiderOutOfRangeValueChanged(AldaLiaFragment this$0, CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.calibration.setConsiderOutOfRangeValue(isChecked);
    }

    /**
     * A checked button whose tag equals Integer 0 means "Automatic", and anything else means
     * "Manual", matching indexes 0 and 1 in bindCalibrationTypeFields. updateGroupVisibility then
     * switches between the readings group and the show range link.
     */
    private static final void onCalibrationTypeChanged(AldaLiaFragment this$0, RadioGroup group, int checkedId) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.calibration.setCalibrationType(Intrinsics.areEqual(((ReportRadioButton) group.findViewById(checkedId)).getTag(), Integer.valueOf(0))
                ? "Automatic" : "Manual");
        this$0.updateGroupVisibility();
    }

    /**
     * Tag 0 selects "Algorithm" and shows the data bunch row; any other tag selects "Direct" and
     * hides it. validateConsecutiveTimes asks for a data bunch only in Algorithm mode.
     */
    private static final void onFuelCalculationChanged(AldaLiaFragment this$0, RadioGroup group, int checkedId) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AldaLia calibration = this$0.calibration;
        Object tag = ((ReportRadioButton) group.findViewById(checkedId)).getTag();
        Integer zero = 0;
        calibration.setFuelCalculationAlgorithm(Intrinsics.areEqual(tag, zero) ? "Algorithm" : "Direct");
        View rdTvDataBunch = ((FragmentAldaLiaBinding) this$0.getBinding()).rdTvDataBunch;
        Intrinsics.checkNotNullExpressionValue(rdTvDataBunch, "binding.rdTvDataBunch");
        rdTvDataBunch.setVisibility(!Intrinsics.areEqual(((ReportRadioButton) group.findViewById(checkedId)).getTag(), zero) ? 8 : 0);
    }

    /**
     * Sets the title, loads the items with the current selection and shows the dialog. Every
     * caller passes String.valueOf of an int, so selectedId is never null here and the dialog is
     * always shown.
     */
    private final void showSingleChoiceDialog(ArrayList<SpinnerItem> items, String selectedId, String title) {
        DropDownDialog dialog = this.singleChoiceDialog;
        Dialog shownDialog = null;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSingleChoiceDialog");
            dialog = null;
        }
        dialog.setDialogTitle(title);
        if (selectedId != null) {
            DropDownDialog itemsDialog = this.singleChoiceDialog;
            if (itemsDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSingleChoiceDialog");
                itemsDialog = null;
            }
            itemsDialog.setItems(items, selectedId);
            Dialog currentDialog = this.singleChoiceDialog;
            if (currentDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSingleChoiceDialog");
            } else {
                shownDialog = currentDialog;
            }
            shownDialog.show();
        }
    }

    /**
     * If no fuel calibration is stored or pending, nothing is bound here. Fields keep their
     * layout defaults and calibration keeps the constructor values.
     */
    private final void loadCalibration() {
        // The stored record is tried first: the port specification's analog calibration data, when
        // present.
        AnalogCalibrationData analogCalibrationData = getViewModel().getPortSpecification().getAnalogCalibrationData();
        AldaLia aldaLia = analogCalibrationData != null ? analogCalibrationData.getAldaLia() : null;
        // A new sensor has no stored record; the pending one below is then bound on return.
        if (aldaLia == null) {
            aldaLia = getViewModel().getAldaLia2();
        }
        // Fields are bound in order, with fill and drain difference after tank capacity. So even
        // if setting the capacity text fires its watcher, the stored differences are what end up
        // in the fields.
        if (aldaLia != null) {
            Gson gson = new Gson();
            // A new AldaLia is built through Gson and edited from here on. The port
            // specification's record is only reassigned in saveCalibration.
            Object h = gson.fromJson(gson.toJson(aldaLia), AldaLia.class);
            Intrinsics.checkNotNullExpressionValue(h, "Gson().fromJson(\n       \u2026:class.java\n            )");
            this.calibration = (AldaLia) h;
            // A pending record, left when the user went to a sub-screen, wins over the copy just
            // made, and it is edited directly rather than copied.
            AldaLia aldaLia2 = getViewModel().getAldaLia2();
            if (aldaLia2 != null) {
                this.calibration = aldaLia2;
            }
            ((FragmentAldaLiaBinding) getBinding()).rdTvSensorOutputUnit.setValueText(this.calibration.getSensorOutputUnitId() != 0 ? this.calibration.getSensorOutputName() : getString(R.string.select));
            ((FragmentAldaLiaBinding) getBinding()).rdEtConversionFactor.setValueText(String.valueOf(this.calibration.getConversionFactor()));
            ((FragmentAldaLiaBinding) getBinding()).rdEtTankCapacity.setValueText(String.valueOf(this.calibration.getTankCapacity()));
            ((FragmentAldaLiaBinding) getBinding()).rdCbConsiderBlindArea.setItemChecked(0, this.calibration.getConsiderBlindArea());
            ((FragmentAldaLiaBinding) getBinding()).rdEtBlindAreaTop.setValueText(String.valueOf(this.calibration.getBlindAreaTop()));
            ((FragmentAldaLiaBinding) getBinding()).rdEtBlindAreaBottom.setValueText(String.valueOf(this.calibration.getBlindAreaBottom()));
            ((FragmentAldaLiaBinding) getBinding()).rdEtFillDifference.setValueText(String.valueOf(this.calibration.getFillDifference()));
            ((FragmentAldaLiaBinding) getBinding()).rdEtDrainDifference.setValueText(String.valueOf(this.calibration.getDrainDifference()));
            ((FragmentAldaLiaBinding) getBinding()).rdRbFuelFormulaCalculation.setChecked(0, true);
            ((FragmentAldaLiaBinding) getBinding()).rdEtFormula.setValueText(this.calibration.getFormula());
            // As on a unit pick, the formula group shows only for 9024.
            ((FragmentAldaLiaBinding) getBinding()).groupFuelFormulaCalculation.setVisibility(this.calibration.getSensorOutputUnitId() == 9024 ? 0 : 8);
            ((FragmentAldaLiaBinding) getBinding()).rdCbConsiderStopData.setItemChecked(0, this.calibration.getConsiderStopData());
            ((FragmentAldaLiaBinding) getBinding()).rdCbPowerPort.setItemChecked(0, this.calibration.getConsiderPowerPort());
            ((FragmentAldaLiaBinding) getBinding()).rdCbDetectDrainInMotion.setItemChecked(0, this.calibration.getDetectDrainInMotion());
            ((FragmentAldaLiaBinding) getBinding()).rdCbConsiderOutOfRangeValue.setItemChecked(0, this.calibration.getConsiderOutOfRangeValue());
            // These helpers bind the calibration type, range and data bunch fields.
            // updateGroupVisibility runs after both, so the groups reflect the unit and
            // calibration type just bound.
            bindCalibrationTypeFields();
            bindDataBunchFields();
            updateGroupVisibility();
            ((FragmentAldaLiaBinding) getBinding()).rdCbConsiderOutOfRangeValue.setVisibility(this.calibration.getSensorOutputUnitId() == 4525 ? 0 : 8);
            ((FragmentAldaLiaBinding) getBinding()).rdEtMinStoppageDuration.setVisibility(this.calibration.getConsiderStopData() ? 0 : 8);
        }
    }

    /**
     * The calibration type index is 1 (Manual) for any value other than "Automatic", including
     * null. This method also derives rangeId from range and tank capacity, and the range dropdown
     * and validateCalibrationReadings rely on that value.
     */
    private final void bindCalibrationTypeFields() {
        ((FragmentAldaLiaBinding) getBinding()).rdRbCalibrationType.setChecked(!Intrinsics.areEqual(this.calibration.getCalibrationType(), "Automatic") ? 1 : 0, true);
        ((FragmentAldaLiaBinding) getBinding()).rdEtEmptyTankReading.setValueText(String.valueOf(this.calibration.getEmptyTankReading()));
        ((FragmentAldaLiaBinding) getBinding()).rdEtHalfTankReading.setValueText(String.valueOf(this.calibration.getHalfTankReading()));
        ((FragmentAldaLiaBinding) getBinding()).rdEtFullTankReading.setValueText(String.valueOf(this.calibration.getFullTankReading()));
        // A range equal to the tank capacity is shown as the tank capacity option and gets rangeId
        // -1. For example, tank 100 with range 100 shows that label, not "100". The comparison
        // uses the stored capacity, not the text field.
        // A range of 0 is never taken for it, even with a capacity of 0 as well.
        if (this.calibration.getRange() != 0 && this.calibration.getRange() == this.calibration.getTankCapacity()) {
            this.calibration.setRangeId(-1);
            ReportDetailTextView reportDetailTextView = ((FragmentAldaLiaBinding) getBinding()).rdTvRange;
            String string = getString(R.string.as_per_tank_capacity_label);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.as_per_tank_capacity_label)");
            reportDetailTextView.setValueText(string);
        } else if (this.calibration.getRange() == 0) {
            ((FragmentAldaLiaBinding) getBinding()).rdTvRange.setValueText(getString(R.string.select));
            // rangeId 0 marks that no range is chosen; validateCalibrationReadings rejects it for
            // unit 4525 in Automatic mode.
            this.calibration.setRangeId(0);
        } else {
            ((FragmentAldaLiaBinding) getBinding()).rdTvRange.setValueText(String.valueOf(this.calibration.getRange()));
            // Any other range is its own id. For example, range 40 gives rangeId 40, matching the
            // "40" dropdown entry; buildRangeItems only has multiples of 5 up to 100.
            this.calibration.setRangeId(this.calibration.getRange());
        }
        updateGroupVisibility();
    }

    /**
     * The fuel calculation index is 1 (Direct) for any value other than "Algorithm". The data
     * bunch row shows the raw number, so an unset data bunch shows "0" rather than the select
     * label used for range and unit.
     */
    private final void bindDataBunchFields() {
        ((FragmentAldaLiaBinding) getBinding()).rdRbFuelCalculationOn.setChecked(!Intrinsics.areEqual(this.calibration.getFuelCalculationAlgorithm(), "Algorithm") ? 1 : 0, true);
        ((FragmentAldaLiaBinding) getBinding()).rdTvDataBunch.setValueText(String.valueOf(this.calibration.getDataBunch()));
        ((FragmentAldaLiaBinding) getBinding()).rdEtConsecutiveFillTime.setValueText(String.valueOf(this.calibration.getConsecutiveFillTime()));
        ((FragmentAldaLiaBinding) getBinding()).rdEtConsecutiveDrainTime.setValueText(String.valueOf(this.calibration.getConsecutiveDrainTime()));
        ((FragmentAldaLiaBinding) getBinding()).rdEtIgnoreInitialMovementData.setValueText(String.valueOf(this.calibration.getIgnoreInitialMovementData()));
        ((FragmentAldaLiaBinding) getBinding()).rdEtMinStoppageDuration.setValueText(String.valueOf(this.calibration.getMinimumStoppageDurationToDetectDrain()));
    }

    /**
     * The calibration type group shows only for unit 4525. The readings group needs that group
     * visible and "Automatic"; the show range link needs it visible and not "Automatic". Unit 4525
     * with Manual shows the link and hides the readings, and any other unit hides all three.
     */
    private final void updateGroupVisibility() {
        ((FragmentAldaLiaBinding) getBinding()).groupCalibrationType.setVisibility(this.calibration.getSensorOutputUnitId() == 4525 ? 0 : 8);
        // Reads the group visibility set just above, so the first statement must stay first.
        View view = ((FragmentAldaLiaBinding) getBinding()).groupCalibrationTypeReading;
        View view2 = ((FragmentAldaLiaBinding) getBinding()).groupCalibrationType;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.groupCalibrationType");
        view.setVisibility((view2.getVisibility() != 0 || !Intrinsics.areEqual(this.calibration.getCalibrationType(), "Automatic")) ? 8 : 0);
        View view3 = ((FragmentAldaLiaBinding) getBinding()).tvShowRange;
        View view4 = ((FragmentAldaLiaBinding) getBinding()).groupCalibrationType;
        Intrinsics.checkNotNullExpressionValue(view4, "binding.groupCalibrationType");
        view3.setVisibility((view4.getVisibility() != 0 || Intrinsics.areEqual(this.calibration.getCalibrationType(), "Automatic")) ? 8 : 0);
    }

    /**
     * Produces 20 entries (5, 10, … 100) plus the "-1" tank capacity entry that onCheckSelected
     * handles separately.
     */
    private final ArrayList<SpinnerItem> buildRangeItems() {
        ArrayList<SpinnerItem> items = new ArrayList();
        // Adds 5, 10 … 100, each number serving as both id and label.
        for (int i = 5; i <= 100; i += 5) {
            String i2 = String.valueOf(i);
            items.add(new SpinnerItem(i2, i2));
        }
        String string = getString(R.string.as_per_tank_capacity_label);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.as_per_tank_capacity_label)");
        items.add(new SpinnerItem("-1", string));
        return items;
    }

    /**
     * Seven entries: 1, then 5 to 30 in steps of 5, each number serving as its own id and label.
     */
    private final ArrayList<SpinnerItem> buildDataBunchItems() {
        ArrayList<SpinnerItem> items = new ArrayList();
        items.add(new SpinnerItem("1", "1"));
        for (int i = 5; i <= 30; i += 5) {
            String i2 = String.valueOf(i);
            items.add(new SpinnerItem(i2, i2));
        }
        return items;
    }

    /**
     * A single option, which loadCalibration always checks at index 0.
     */
    private final ArrayList<String> buildFormulaOptions() {
        String it = getString(R.string.formula_label);
        Intrinsics.checkNotNullExpressionValue(it, "getString(R.string.formula_label)");
        return CollectionsKt.arrayListOf(it);
    }

    /**
     * The order fixes the indexes, 0 Automatic and 1 Manual, as used by bindCalibrationTypeFields.
     */
    private final ArrayList<String> buildCalibrationTypeOptions() {
        return CollectionsKt.arrayListOf(getString(R.string.automatic_label), getString(R.string.manual_label));
    }

    /**
     * Index 0 is with algorithm ("Algorithm") and index 1 is without ("Direct"), as used by
     * bindDataBunchFields.
     */
    private final ArrayList<String> buildFuelCalculationOptions() {
        return CollectionsKt.arrayListOf(getString(R.string.with_algorithm_label), getString(R.string.without_algorithm_label));
    }

    private final void saveCalibration() {
        // && stops at the first failing group, so only one message shows and later groups run only
        // after earlier ones pass. Inputs are copied only once all three pass.
        if (validateTankSettings() && validateCalibrationReadings() && validateConsecutiveTimes()) {
            copyInputsToCalibration();
            // Marks the record as fully validated; in this class only this path sets the flag.
            this.calibration.setProperCalibrate(true);
            AnalogCalibrationData analogCalibrationData = getViewModel().getPortSpecification().getAnalogCalibrationData();
            // The record is stored only when the port specification already has analog calibration
            // data, and the working record then becomes that stored record.
            if (analogCalibrationData != null) {
                analogCalibrationData.setAldaLia(this.calibration);
            }
            // Saved, so nothing is pending: a later visit edits a copy of the stored record.
            getViewModel().setAldaLia2(null);
            NavHostFragment.findNavController(this).navigateUp();
        }
    }

    /**
     * Checks run in a fixed order and only the first failing message shows: unit chosen,
     * conversion factor non-empty and non-zero, tank capacity non-empty and non-zero, blind area
     * top and bottom when that flag is set, formula for unit 9024, then fill and drain
     * differences. Returns true only after the drain difference check passes.
     */
    private final boolean validateTankSettings() {
        String message;
        if (this.calibration.getSensorOutputUnitId() == 0) {
            message = getString(R.string.sensor_output_unit_validation_message);
        } else {
            CharSequence valueText = ((FragmentAldaLiaBinding) getBinding()).rdEtConversionFactor.getValueText();
            if (valueText == null || valueText.length() == 0) {
                message = getString(R.string.conversion_factor_validation_message);
            } else if (Double.parseDouble(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtConversionFactor.getValueText())) == 0.0d) {
                message = getString(R.string.conversion_factor_greater_validation_message);
            } else {
                CharSequence valueText2 = ((FragmentAldaLiaBinding) getBinding()).rdEtTankCapacity.getValueText();
                if (valueText2 == null || valueText2.length() == 0) {
                    message = getString(R.string.tank_capacity_validation_message);
                } else if (Integer.parseInt(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtTankCapacity.getValueText())) == 0) {
                    message = getString(R.string.tank_capacity_greater_validation_message);
                } else {
                    if (this.calibration.getConsiderBlindArea()) {
                        CharSequence valueText3 = ((FragmentAldaLiaBinding) getBinding()).rdEtBlindAreaTop.getValueText();
                        if (valueText3 == null || valueText3.length() == 0) {
                            message = getString(R.string.blind_area_top_validation_message);
                            showMessage(message);
                            return false;
                        }
                    }
                    // Blind area limits may equal the tank capacity and only a larger value fails.
                    // For example, tank 100 allows a top of 100 but not 100.5.
                    if (this.calibration.getConsiderBlindArea() && Double.parseDouble(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtBlindAreaTop.getValueText())) > Double.parseDouble(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtTankCapacity.getValueText()))) {
                        message = getString(R.string.blind_area_top_greater_validation_message);
                    } else {
                        if (this.calibration.getConsiderBlindArea()) {
                            CharSequence valueText4 = ((FragmentAldaLiaBinding) getBinding()).rdEtBlindAreaBottom.getValueText();
                            if (valueText4 == null || valueText4.length() == 0) {
                                message = getString(R.string.blind_area_bottom_validation_message);
                                showMessage(message);
                                return false;
                            }
                        }
                        if (this.calibration.getConsiderBlindArea() && Double.parseDouble(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtBlindAreaBottom.getValueText())) > Double.parseDouble(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtTankCapacity.getValueText()))) {
                            message = getString(R.string.blind_area_bottom_greater_validation_message);
                        } else {
                            if (this.calibration.getSensorOutputUnitId() == 9024) {
                                CharSequence valueText5 = ((FragmentAldaLiaBinding) getBinding()).rdEtFormula.getValueText();
                                if (valueText5 == null || valueText5.length() == 0) {
                                    message = getString(R.string.formula_validation_message);
                                    showMessage(message);
                                    return false;
                                }
                            }
                            CharSequence valueText6 = ((FragmentAldaLiaBinding) getBinding()).rdEtFillDifference.getValueText();
                            if (valueText6 == null || valueText6.length() == 0) {
                                message = getString(R.string.fill_difference_validation_message);
                            } else if (Integer.parseInt(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtFillDifference.getValueText())) == 0) {
                                message = getString(R.string.fill_difference_greater_validation_message);
                            } else if (Integer.parseInt(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtFillDifference.getValueText())) > Integer.parseInt(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtTankCapacity.getValueText()))) {
                                message = getString(R.string.fill_difference_greater_than_tank_validation_message);
                            } else {
                                CharSequence valueText7 = ((FragmentAldaLiaBinding) getBinding()).rdEtDrainDifference.getValueText();
                                if (valueText7 == null || valueText7.length() == 0) {
                                    message = getString(R.string.drain_difference_validation_message);
                                } else if (Integer.parseInt(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtDrainDifference.getValueText())) == 0) {
                                    message = getString(R.string.drain_difference_greater_validation_message);
                                } else if (Integer.parseInt(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtDrainDifference.getValueText())) <= Integer.parseInt(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtTankCapacity.getValueText()))) {
                                    return true;
                                } else {
                                    message = getString(R.string.drain_difference_greater_than_tank_validation_message);
                                }
                            }
                        }
                    }
                }
            }
        }
        showMessage(message);
        return false;
    }

    /**
     * Applies only to unit 4525, and every other unit passes at once. In Automatic mode, the empty
     * and full tank readings must be present and non-zero and a range must be chosen (rangeId -1
     * counts); the half tank reading is not checked. In Manual mode, at least one manual
     * calibration record is required.
     */
    private final boolean validateCalibrationReadings() {
        String message;
        if (this.calibration.getSensorOutputUnitId() == 4525 && Intrinsics.areEqual(this.calibration.getCalibrationType(), "Automatic")) {
            CharSequence valueText = ((FragmentAldaLiaBinding) getBinding()).rdEtEmptyTankReading.getValueText();
            if (valueText == null || valueText.length() == 0) {
                message = getString(R.string.empty_tank_reading_validation_message);
                showMessage(message);
                return false;
            }
        }
        if (this.calibration.getSensorOutputUnitId() == 4525 && Intrinsics.areEqual(this.calibration.getCalibrationType(), "Automatic") && Double.parseDouble(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtEmptyTankReading.getValueText())) == 0.0d) {
            message = getString(R.string.empty_tank_reading_greater_validation_message);
        } else {
            if (this.calibration.getSensorOutputUnitId() == 4525 && Intrinsics.areEqual(this.calibration.getCalibrationType(), "Automatic")) {
                CharSequence valueText2 = ((FragmentAldaLiaBinding) getBinding()).rdEtFullTankReading.getValueText();
                if (valueText2 == null || valueText2.length() == 0) {
                    message = getString(R.string.full_tank_reading_validation_message);
                    showMessage(message);
                    return false;
                }
            }
            if (this.calibration.getSensorOutputUnitId() == 4525 && Intrinsics.areEqual(this.calibration.getCalibrationType(), "Automatic") && Double.parseDouble(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtFullTankReading.getValueText())) == 0.0d) {
                message = getString(R.string.full_tank_reading_greater_validation_message);
            } else if (this.calibration.getSensorOutputUnitId() == 4525 && Intrinsics.areEqual(this.calibration.getCalibrationType(), "Automatic") && this.calibration.getRangeId() == 0) {
                message = getString(R.string.range_validation_message);
            } else {
                // Passes unless the record is unit 4525 in Manual mode with an empty manual
                // calibration list.
                if (this.calibration.getSensorOutputUnitId() != 4525 || !Intrinsics.areEqual(this.calibration.getCalibrationType(), "Manual") || this.calibration.getFuelManualCalibrationData().size() != 0) {
                    return true;
                }
                message = getString(R.string.fuel_calibration_record_validation_message);
            }
        }
        showMessage(message);
        return false;
    }

    /**
     * A data bunch is required only in Algorithm mode. After that, consecutive fill time,
     * consecutive drain time, ignore initial movement data and minimum stoppage duration must each
     * be non-empty and non-zero. These are checked whatever the checkbox flags are, so minimum
     * stoppage duration is required even while its row is hidden.
     */
    private final boolean validateConsecutiveTimes() {
        String message;
        if (Intrinsics.areEqual(this.calibration.getFuelCalculationAlgorithm(), "Algorithm") && this.calibration.getDataBunch() == 0) {
            message = getString(R.string.data_bunch_validation_message);
        } else {
            CharSequence valueText = ((FragmentAldaLiaBinding) getBinding()).rdEtConsecutiveFillTime.getValueText();
            if (valueText == null || valueText.length() == 0) {
                message = getString(R.string.consecutive_fill_time_validation_message);
            } else if (Integer.parseInt(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtConsecutiveFillTime.getValueText())) == 0) {
                message = getString(R.string.consecutive_fill_time_greater_validation_message);
            } else {
                CharSequence valueText2 = ((FragmentAldaLiaBinding) getBinding()).rdEtConsecutiveDrainTime.getValueText();
                if (valueText2 == null || valueText2.length() == 0) {
                    message = getString(R.string.consecutive_drain_time_validation_message);
                } else if (Integer.parseInt(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtConsecutiveDrainTime.getValueText())) == 0) {
                    message = getString(R.string.consecutive_drain_time_greater_validation_message);
                } else {
                    CharSequence valueText3 = ((FragmentAldaLiaBinding) getBinding()).rdEtIgnoreInitialMovementData.getValueText();
                    if (valueText3 == null || valueText3.length() == 0) {
                        message = getString(R.string.ignore_intail_movement_data_validation_message);
                    } else if (Integer.parseInt(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtIgnoreInitialMovementData.getValueText())) == 0) {
                        message = getString(R.string.ignore_intail_movement_data_greater_validation_message);
                    } else {
                        CharSequence valueText4 = ((FragmentAldaLiaBinding) getBinding()).rdEtMinStoppageDuration.getValueText();
                        if (valueText4 == null || valueText4.length() == 0) {
                            message = getString(R.string.minimum_stoppage_duration_to_detect_drain_validation_message);
                        } else if (Integer.parseInt(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtMinStoppageDuration.getValueText())) == 0) {
                            message = getString(R.string.minimum_stoppage_duration_to_detect_drain_greater_validation_message);
                        } else {
                            return true;
                        }
                    }
                }
            }
        }
        showMessage(message);
        return false;
    }

    /** True once the field holds text to parse; an empty one keeps the calibration's value. */
    private static boolean hasText(ReportDetailEditText field) {
        return String.valueOf(field.getValueText()).length() > 0;
    }

    /**
     * Reads only the text fields. Checkbox, radio and dropdown choices are already in calibration
     * from their listeners. The formula falls back to an empty string for null. An empty numeric
     * field is not parsed and keeps its value; saving first refuses the empty fields it requires.
     */
    private final void copyInputsToCalibration() {
        if (hasText(((FragmentAldaLiaBinding) getBinding()).rdEtConversionFactor)) {
            this.calibration.setConversionFactor(Double.parseDouble(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtConversionFactor.getValueText())));
        }
        if (hasText(((FragmentAldaLiaBinding) getBinding()).rdEtTankCapacity)) {
            this.calibration.setTankCapacity(Integer.parseInt(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtTankCapacity.getValueText())));
        }
        if (hasText(((FragmentAldaLiaBinding) getBinding()).rdEtBlindAreaTop)) {
            this.calibration.setBlindAreaTop(Double.parseDouble(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtBlindAreaTop.getValueText())));
        }
        if (hasText(((FragmentAldaLiaBinding) getBinding()).rdEtBlindAreaBottom)) {
            this.calibration.setBlindAreaBottom(Double.parseDouble(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtBlindAreaBottom.getValueText())));
        }
        AldaLia aldaLia = this.calibration;
        String valueText = ((FragmentAldaLiaBinding) getBinding()).rdEtFormula.getValueText();
        if (valueText == null) {
            valueText = "";
        }
        // The formula is copied for every unit, even when its group is hidden.
        aldaLia.setFormula(valueText);
        if (hasText(((FragmentAldaLiaBinding) getBinding()).rdEtFillDifference)) {
            this.calibration.setFillDifference(Integer.parseInt(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtFillDifference.getValueText())));
        }
        if (hasText(((FragmentAldaLiaBinding) getBinding()).rdEtDrainDifference)) {
            this.calibration.setDrainDifference(Integer.parseInt(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtDrainDifference.getValueText())));
        }
        if (hasText(((FragmentAldaLiaBinding) getBinding()).rdEtEmptyTankReading)) {
            this.calibration.setEmptyTankReading(Double.parseDouble(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtEmptyTankReading.getValueText())));
        }
        if (hasText(((FragmentAldaLiaBinding) getBinding()).rdEtHalfTankReading)) {
            this.calibration.setHalfTankReading(Double.parseDouble(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtHalfTankReading.getValueText())));
        }
        if (hasText(((FragmentAldaLiaBinding) getBinding()).rdEtFullTankReading)) {
            this.calibration.setFullTankReading(Double.parseDouble(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtFullTankReading.getValueText())));
        }
        if (hasText(((FragmentAldaLiaBinding) getBinding()).rdEtConsecutiveFillTime)) {
            this.calibration.setConsecutiveFillTime(Integer.parseInt(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtConsecutiveFillTime.getValueText())));
        }
        if (hasText(((FragmentAldaLiaBinding) getBinding()).rdEtConsecutiveDrainTime)) {
            this.calibration.setConsecutiveDrainTime(Integer.parseInt(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtConsecutiveDrainTime.getValueText())));
        }
        if (hasText(((FragmentAldaLiaBinding) getBinding()).rdEtIgnoreInitialMovementData)) {
            this.calibration.setIgnoreInitialMovementData(Integer.parseInt(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtIgnoreInitialMovementData.getValueText())));
        }
        if (hasText(((FragmentAldaLiaBinding) getBinding()).rdEtMinStoppageDuration)) {
            this.calibration.setMinimumStoppageDurationToDetectDrain(Integer.parseInt(String.valueOf(((FragmentAldaLiaBinding) getBinding()).rdEtMinStoppageDuration.getValueText())));
        }
        // Marks the formula calculation only for unit 9024, the unit that shows the formula group
        // and requires a formula.
        this.calibration.setFuelCalculationFormula(this.calibration.getSensorOutputUnitId() == 9024 ? "formula" : "");
    }

    @Override
    protected String getScreenName() {
        return "object_sensor";
    }

    @Override
    protected void onViewReady(View rootView, Bundle bundle) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        // Must come first: it gives the components their options, creates the dialog and attaches
        // the listeners, and loadCalibration then checks items by index on those components.
        setupViews();
        loadCalibration();
        // Registered with the view lifecycle owner, so the callback is dropped with the view.
        // Back leaves without saving and runs the same navigation call as a completed save.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Any pending record in the view model is not cleared here, unlike in
                // saveCalibration, so a later visit binds it again.
                NavHostFragment.findNavController(AldaLiaFragment.this).navigateUp();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            NavHostFragment.findNavController(this).navigateUp();
        } else if (item.getItemId() == R.id.menu_save) {
            saveCalibration();
            return true;
        }
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuItem findItem = menu.findItem(R.id.menu_apply);
        if (findItem != null) {
            findItem.setVisible(false);
        }
        MenuItem findItem2 = menu.findItem(R.id.menu_add);
        if (findItem2 != null) {
            findItem2.setVisible(false);
        }
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Holds no members, and the marker constructor only calls the private one.
     */
    public static final class AldaLiaCompanion {
        private AldaLiaCompanion() {
        }

        public AldaLiaCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
