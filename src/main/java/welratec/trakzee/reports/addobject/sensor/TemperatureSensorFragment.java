/*
 * Edits a sensor's temperature calibration: a multiplication factor, a single unit checkbox and a
 * list of voltage to temperature entries shown through TemperatureVoltageAdapter. The view model
 * comes from the activity's store, so its port specification is shared with the hosting activity.
 * On view ready the adapter and listeners are set up first, then a stored calibration is deep
 * copied and shown. The add button and a tap open an entry dialog that writes into the copy's
 * list, and a long press deletes an entry after confirmation, recording stored ids in a comma
 * separated string. Saving validates, puts the copy back into the shared calibration data and
 * navigates up.
 */
package welratec.trakzee.reports.addobject.sensor;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import adapter.TemperatureVoltageAdapter;

import app.ui.BaseBindingFragment2;

import com.fleet.express.R;
import com.google.gson.Gson;
import com.welratec.report.overview.widget.BaseRecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.navigation.fragment.NavHostFragment;

import welratec.trakzee.databinding.DialogTemperatureVoltageBinding;
import welratec.trakzee.databinding.FragmentTemperatureSensorBinding;
import welratec.trakzee.models.AnalogCalibrationData;
import welratec.trakzee.models.TemperatureCalibration;
import welratec.trakzee.models.TemperatureVoltage;

import app.util2.AppUtils;

import app.dashboard.AddObjectViewModel;

/**
 * Sub fragment for editing the temperature calibration of an object sensor
 * together with its voltage to temperature entries.
 */
public final class TemperatureSensorFragment
    extends BaseBindingFragment2<FragmentTemperatureSensorBinding> {

    @Override
    protected String getScreenName() { return "object_sensor"; }

    /**
     * Starts as a fresh calibration so entries can be added and a save can succeed when nothing
     * was stored; loadCalibration replaces it with a copy.
     */
    private TemperatureCalibration calibration;
    /**
     * Assigned in setupAdapter; bindListeners, loadCalibration and the dialog and delete handlers
     * dereference it, so setupAdapter has to run before any of them.
     */
    private TemperatureVoltageAdapter adapter;
    private final Lazy viewModel;

    public TemperatureSensorFragment() {
        super(TemperatureSensorBindingInflater.INSTANCE);
        this.calibration = new TemperatureCalibration();
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AddObjectViewModel.class);
        // Both producers call requireActivity, so the view model is readable only while the
        // fragment is attached; it is first read in loadCalibration.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, viewModelClass, new TemperatureSensorViewModelStoreProducer(this), new TemperatureSensorViewModelFactoryProducer(this));
    }

    private final AddObjectViewModel getSensorViewModel() {
        return (AddObjectViewModel) this.viewModel.getValue();
    }

    private final void setupAdapter() {
        FragmentActivity requireActivity = requireActivity();
        this.adapter = new TemperatureVoltageAdapter(requireActivity);
        BaseRecyclerView baseRecyclerView = ((FragmentTemperatureSensorBinding) getBinding()).voltageList;
        TemperatureVoltageAdapter temperatureVoltageAdapter = this.adapter;
        baseRecyclerView.setAdapter(temperatureVoltageAdapter);
        ((FragmentTemperatureSensorBinding) getBinding()).unitCheckBox.setValueCheckBoxes(CollectionsKt.arrayListOf(new String[]{getString(R.string.temperature_unit_voltage)}));
        // Listeners are bound after the adapter is assigned because bindListeners installs the
        // item callbacks on it.
        bindListeners();
    }

    /**
     * Checks voltage from, voltage to and temperature in that order, each first for empty text and
     * then for a parsed value equal to zero; the first failure shows its message and returns
     * false. Example: from 5 with to empty gives the voltage to message, and from 5, to 9,
     * temperature 0 gives the temperature greater message. Negative numbers pass.
     */
    private final boolean validateVoltageForm(DialogTemperatureVoltageBinding dialogTemperatureVoltageBinding) {
        int stringRes;
        CharSequence text = dialogTemperatureVoltageBinding.voltageFromInput.getText();
        if (text == null || text.length() == 0) {
            stringRes = R.string.voltage_from_validation_message;
        } else if (Integer.parseInt(String.valueOf(dialogTemperatureVoltageBinding.voltageFromInput.getText())) == 0) {
            stringRes = R.string.voltage_from_greater_validation_message;
        } else {
            CharSequence text2 = dialogTemperatureVoltageBinding.voltageToInput.getText();
            if (text2 == null || text2.length() == 0) {
                stringRes = R.string.voltage_to_validation_message;
            } else if (Integer.parseInt(String.valueOf(dialogTemperatureVoltageBinding.voltageToInput.getText())) == 0) {
                stringRes = R.string.voltage_to_greater_validation_message;
            } else {
                CharSequence text3 = dialogTemperatureVoltageBinding.temperatureInput.getText();
                if (text3 == null || text3.length() == 0) {
                    stringRes = R.string.temperature_validation_message;
                } else if (Integer.parseInt(String.valueOf(dialogTemperatureVoltageBinding.temperatureInput.getText())) == 0) {
                    stringRes = R.string.temperature_greater_validation_message;
                } else {
                    return true;
                }
            }
        }
        showMessage(getString(stringRes));
        return false;
    }

    private final void bindListeners() {
        final TemperatureSensorFragment temperatureSensorFragment = this;
        ((FragmentTemperatureSensorBinding) getBinding()).addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onAddVoltageClick(temperatureSensorFragment, view);
            }
        });
        ((FragmentTemperatureSensorBinding) getBinding()).unitCheckBox.setOnValueCheckChangeListener((compoundButton, z) -> onUnitCheckChanged(temperatureSensorFragment, compoundButton, z));
        // Tapping an entry edits that object through the dialog, and a long press passes the entry
        // and its position on to deletion.
        TemperatureVoltageAdapter temperatureVoltageAdapter = this.adapter;
        temperatureVoltageAdapter.setOnItemClickListener(new ItemClickCallback());
        TemperatureVoltageAdapter temperatureVoltageAdapter2 = this.adapter;
        temperatureVoltageAdapter2.setOnItemLongClickListener(new ItemLongClickCallback());
    }

    private static final void onAddVoltageClick(TemperatureSensorFragment temperatureSensorFragment, View view) {
        // A new entry is passed, so the dialog opens with its default values, and on save it is
        // added to the list unless the list already holds an equal entry.
        temperatureSensorFragment.showVoltageDialog(new TemperatureVoltage());
    }

    private static final void onUnitCheckChanged(TemperatureSensorFragment temperatureSensorFragment, CompoundButton compoundButton, boolean z) {
        View groupTemperatureList = ((FragmentTemperatureSensorBinding) temperatureSensorFragment.getBinding()).groupTemperatureList;
        // 0 is View.VISIBLE and 8 is View.GONE, so unchecking removes the entry list from the
        // layout.
        groupTemperatureList.setVisibility(z ? 0 : 8);
    }

    private final void loadCalibration() {
        AnalogCalibrationData analogCalibrationData = getSensorViewModel().getPortSpecification().getAnalogCalibrationData();
        TemperatureCalibration temperatureCalibration = analogCalibrationData == null ? null : analogCalibrationData.getTemperatureCalibration();
        // Without a stored temperature calibration the fresh one is kept, and the inputs, checkbox
        // and list stay as set up.
        if (temperatureCalibration != null) {
            // Work on a copy so the stored calibration only changes on save
            Object copy = new Gson().fromJson(new Gson().toJson(temperatureCalibration), TemperatureCalibration.class);
            this.calibration = (TemperatureCalibration) copy;
            ((FragmentTemperatureSensorBinding) getBinding()).multiplicationFactorInput.setValueText(String.valueOf(this.calibration.getMultiplicationFactor()));
            if (this.calibration.isTemperatureUnit()) {
                ((FragmentTemperatureSensorBinding) getBinding()).unitCheckBox.setItemChecked(0, true);
            } else {
                ((FragmentTemperatureSensorBinding) getBinding()).unitCheckBox.setItemChecked(0, false);
            }
            TemperatureVoltageAdapter temperatureVoltageAdapter = this.adapter;
            // The list passed here is the one that dialog saves and deletions later change before
            // handing it to setItems again.
            temperatureVoltageAdapter.setItems(this.calibration.getTemperature());
        }
    }

    private final void showVoltageDialog(TemperatureVoltage temperatureVoltage) {
        // Built on each call with a full-screen style, and a new binding is inflated each time, so
        // no input carries over between dialogs.
        AppCompatDialog alertDialog = new AppCompatDialog(requireActivity(), R.style.FullScreenDialogImagePicker);
        DialogTemperatureVoltageBinding inflate = DialogTemperatureVoltageBinding.inflate(LayoutInflater.from(getContext()));
        final DialogTemperatureVoltageBinding dialogTemperatureVoltageBinding = inflate;
        // Fields are prefilled from the entry, so an edited entry shows its current values and a
        // new one shows its defaults.
        dialogTemperatureVoltageBinding.voltageFromInput.setText(String.valueOf(temperatureVoltage.getVoltageFrom()));
        dialogTemperatureVoltageBinding.voltageToInput.setText(String.valueOf(temperatureVoltage.getVoltageTo()));
        dialogTemperatureVoltageBinding.temperatureInput.setText(String.valueOf(temperatureVoltage.getTemperature()));
        alertDialog.setContentView(dialogTemperatureVoltageBinding.getRoot());
        dialogTemperatureVoltageBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Cancel only dismisses; the entry is changed nowhere but in the save handler, so
                // it keeps its values.
                onDialogCancel(alertDialog, view);
            }
        });
        final TemperatureSensorFragment temperatureSensorFragment = this;
        dialogTemperatureVoltageBinding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onDialogSave(temperatureSensorFragment, dialogTemperatureVoltageBinding, alertDialog, temperatureVoltage, view);
            }
        });
        alertDialog.show();
    }

    private static final void onDialogCancel(AppCompatDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    private static final void onDialogSave(TemperatureSensorFragment temperatureSensorFragment, DialogTemperatureVoltageBinding dialogTemperatureVoltageBinding, AppCompatDialog alertDialog, TemperatureVoltage temperatureVoltage, View view) {
        // On a failed check the dialog stays open with the message, so the user can correct the
        // input.
        if (temperatureSensorFragment.validateVoltageForm(dialogTemperatureVoltageBinding)) {
            AppUtils.Companion.hideKeyboard(temperatureSensorFragment.requireActivity(), dialogTemperatureVoltageBinding.getRoot());
            alertDialog.dismiss();
            // The keyboard is hidden and the dialog dismissed first; then each value is parsed in
            // its own try block and falls back to 0 if parsing throws.
            int temperature = 0;
            int voltageFrom = 0;
            try {
                voltageFrom = Integer.parseInt(String.valueOf(dialogTemperatureVoltageBinding.voltageFromInput.getText()));
            } catch (Exception ignored) {
            }
            temperatureVoltage.setVoltageFrom(voltageFrom);
            int voltageTo = 0;
            try {
                voltageTo = Integer.parseInt(String.valueOf(dialogTemperatureVoltageBinding.voltageToInput.getText()));
            } catch (Exception ignored) {
            }
            temperatureVoltage.setVoltageTo(voltageTo);
            try {
                temperature = Integer.parseInt(String.valueOf(dialogTemperatureVoltageBinding.temperatureInput.getText()));
            } catch (Exception ignored) {
            }
            temperatureVoltage.setTemperature(temperature);
            // contains and indexOf rely on TemperatureVoltage equality: with an equal entry
            // present, the first match is replaced at its index; otherwise the entry is appended
            // at the end.
            if (temperatureSensorFragment.calibration.getTemperature().contains(temperatureVoltage)) {
                List<TemperatureVoltage> temperatureList = temperatureSensorFragment.calibration.getTemperature();
                temperatureList.set(temperatureSensorFragment.calibration.getTemperature().indexOf(temperatureVoltage), temperatureVoltage);
            } else {
                temperatureSensorFragment.calibration.getTemperature().add(temperatureVoltage);
            }
            TemperatureVoltageAdapter temperatureVoltageAdapter = temperatureSensorFragment.adapter;
            // The adapter is given the updated list again so the change shows.
            temperatureVoltageAdapter.setItems(temperatureSensorFragment.calibration.getTemperature());
        }
    }

    /**
     * The position comes from the long-press callback and is later used to remove from the
     * calibration list, so both must keep the same order.
     */
    private final void confirmDeleteVoltage(TemperatureVoltage temperatureVoltage, int i) {
        FragmentActivity requireActivity = requireActivity();
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(requireActivity);
        alertDialogBuilder.setTitle(getString(R.string.delete));
        alertDialogBuilder.setMessage(getString(R.string.do_you_want_to_delete_this_record));
        final TemperatureSensorFragment temperatureSensorFragment = this;
        alertDialogBuilder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i2) {
                onDeleteConfirmed(temperatureVoltage, temperatureSensorFragment, i, dialogInterface, i2);
            }
        });
        alertDialogBuilder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i2) {
                onDeleteDismissed(dialogInterface, i2);
            }
        });
        alertDialogBuilder.create().show();
    }

    private static final void onDeleteConfirmed(TemperatureVoltage temperatureVoltage, TemperatureSensorFragment temperatureSensorFragment, int i, DialogInterface dialogInterface, int i2) {
        // Example: deleted ids "7" and id 12 gives "7", then a comma since the last character is
        // not one, then "12" and a trailing comma, so "7,12,"; starting from an empty string gives
        // "12,". An id of 0 is not recorded.
        int temperatureIframeId = temperatureVoltage.getTemperatureIframeId();
        // Remember ids of entries already stored so they can be deleted on save
        if (!(temperatureIframeId == 0)) {
            TemperatureCalibration calibration = temperatureSensorFragment.calibration;
            StringBuilder sb = new StringBuilder();
            sb.append(temperatureSensorFragment.calibration.getTemperatureIframeDeletedIds());
            if (sb.length() > 0 && sb.charAt(sb.length() - 1) != ',') sb.append(',');
            sb.append(temperatureIframeId);
            sb.append(',');
            calibration.setTemperatureIframeDeletedIds(sb.toString());
        }
        // Removal is by position, not by object, after the id has been recorded.
        temperatureSensorFragment.calibration.getTemperature().remove(i);
        TemperatureVoltageAdapter temperatureVoltageAdapter = temperatureSensorFragment.adapter;
        temperatureVoltageAdapter.setItems(temperatureSensorFragment.calibration.getTemperature());
    }

    private static final void onDeleteDismissed(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private final void saveCalibration() {
        int i;
        // Checks run in order: empty factor, factor equal to 0.0, then unit checked with no
        // entries; the first failure picks the message. Example: factor 1.5, checked, no entries
        // gives the voltage data message, while the same input unchecked saves.
        CharSequence valueText = ((FragmentTemperatureSensorBinding) getBinding()).multiplicationFactorInput.getValueText();
        if (valueText == null || valueText.length() == 0) {
            i = R.string.temperature_multiplication_factor_validation_message;
        } else if (Double.parseDouble(String.valueOf(((FragmentTemperatureSensorBinding) getBinding()).multiplicationFactorInput.getValueText())) == 0.0d) {
            i = R.string.temperature_multiplication_factor_greater_than_validation_message;
        } else if (((FragmentTemperatureSensorBinding) getBinding()).unitCheckBox.isItemChecked(0) && this.calibration.getTemperature().size() == 0) {
            i = R.string.voltage_data_valdation_message;
        } else {
            this.calibration.setMultiplicationFactor(Double.parseDouble(String.valueOf(((FragmentTemperatureSensorBinding) getBinding()).multiplicationFactorInput.getValueText())));
            // The unit flag is taken from the checkbox, not from whether the list has entries, so
            // unchecking keeps any entries in the copy.
            this.calibration.setTemperatureUnit(((FragmentTemperatureSensorBinding) getBinding()).unitCheckBox.isItemChecked(0));
            // Drop the trailing comma of the deleted ids list
            if (this.calibration.getTemperatureIframeDeletedIds().endsWith(",")) {
                TemperatureCalibration calibration = this.calibration;
                String temperatureIframeDeletedIds = this.calibration.getTemperatureIframeDeletedIds();
                String temperatureIframeDeletedIds2 = this.calibration.getTemperatureIframeDeletedIds();
                int i2 = 0;
                // Cuts exactly one character, so "7,12," becomes "7,12"; only a single trailing
                // comma is removed.
                String substring = temperatureIframeDeletedIds.substring(i2, temperatureIframeDeletedIds2.length() - 1);
                calibration.setTemperatureIframeDeletedIds(substring);
            }
            this.calibration.setProperCalibrate(true);
            AnalogCalibrationData analogCalibrationData = getSensorViewModel().getPortSpecification().getAnalogCalibrationData();
            if (analogCalibrationData != null) {
                // The copy replaces the stored temperature calibration only when the shared data
                // exists; otherwise the edits are dropped but navigation still happens.
                analogCalibrationData.setTemperatureCalibration(this.calibration);
            }
            NavHostFragment.findNavController(this).navigateUp();
            return;
        }
        showMessage(getString(i));
    }

    @Override
    protected void onViewReady(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        // setupAdapter must come first because loadCalibration calls setItems on the adapter it
        // creates.
        setupAdapter();
        loadCalibration();
        // Back is tied to this fragment's lifecycle and navigates up without saving, discarding
        // the working copy.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {

            @Override
            public void handleOnBackPressed() {
                NavHostFragment.findNavController(TemperatureSensorFragment.this).navigateUp();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Home navigates up but returns false; only save is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            NavHostFragment.findNavController(this).navigateUp();
        } else if (item.getItemId() == R.id.menu_save) {
            saveCalibration();
            return true;
        }
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Apply and add are hidden where the menu has them, leaving the save action handled above.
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
     * Opens the edit dialog for a tapped voltage entry.
     */
    private final class ItemClickCallback extends Lambda implements Function1 {
        /**
         * Arity one; Kotlin callers use the generic invoke, which casts the entry, opens the
         * dialog and returns Unit.
         */
        ItemClickCallback() {
            super(1);
        }

        public final void invoke(TemperatureVoltage temperatureVoltage) {
            showVoltageDialog(temperatureVoltage);
        }

        @Override
        public Object invoke(Object o) {
            invoke((TemperatureVoltage) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Asks for confirmation before deleting a voltage entry.
     */
    private final class ItemLongClickCallback extends Lambda implements Function2 {
        /**
         * Arity two; the generic invoke unboxes the position from Number before asking to delete.
         */
        ItemLongClickCallback() {
            super(2);
        }

        public final void invoke(TemperatureVoltage temperatureVoltage, int i) {
            confirmDeleteVoltage(temperatureVoltage, i);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            invoke((TemperatureVoltage) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }
    }

}
