/*
 * Lets the user edit a sensor's RPM factor and its from and to range. The AddObjectViewModel is
 * created lazily from the activity's store and factory, so the port specification it holds is the
 * one the hosting activity shares. When the view is ready, a stored RPM calibration is deep copied
 * and its three values are written into the inputs. The save menu item validates the inputs, fills
 * the copy, puts it back into the shared calibration data and navigates up, while back and home
 * leave without saving.
 */
package welratec.trakzee.reports.addobject.sensor;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.ui.BaseBindingFragment2;

import com.fleet.express.R;
import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.navigation.fragment.NavHostFragment;

import welratec.trakzee.databinding.FragmentRpmSensorBinding;
import welratec.trakzee.models.AnalogCalibrationData;
import welratec.trakzee.models.RPMCalibration;

import app.dashboard.AddObjectViewModel;

/**
 * Sub fragment for editing the RPM calibration of an object sensor.
 */
public final class RPMSensorFragment
    extends BaseBindingFragment2<FragmentRpmSensorBinding> {

    @Override
    protected String getScreenName() { return "object_sensor"; }

    /**
     * Starts empty so a save still has an object to fill when no RPM calibration was stored;
     * loadCalibration replaces it with the copy.
     */
    private RPMCalibration calibration = new RPMCalibration();
    private final Lazy viewModel;

    public RPMSensorFragment() {
        super(RPMSensorBindingInflater.INSTANCE);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(AddObjectViewModel.class);
        // Both producers call requireActivity, so the view model can only be read once the
        // fragment is attached; it is read in loadCalibration and saveCalibration.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, viewModelClass, new RPMSensorViewModelStoreProducer(this), new RPMSensorViewModelFactoryProducer(this));
    }

    private final AddObjectViewModel getSensorViewModel() {
        return (AddObjectViewModel) this.viewModel.getValue();
    }

    private final void loadCalibration() {
        AnalogCalibrationData analogCalibrationData = getSensorViewModel().getPortSpecification().getAnalogCalibrationData();
        // If the calibration data or its RPM part is null, nothing is copied and the inputs keep
        // their layout values.
        RPMCalibration rpmCalibration = analogCalibrationData == null ? null : analogCalibrationData.getRpmCalibration();
        if (rpmCalibration != null) {
            // Work on a copy so the stored calibration only changes on save
            Object copy = new Gson().fromJson(new Gson().toJson(rpmCalibration), RPMCalibration.class);
            this.calibration = (RPMCalibration) copy;
            ((FragmentRpmSensorBinding) getBinding()).rpmFactorInput.setValueText(String.valueOf(this.calibration.getRpmFactor()));
            ((FragmentRpmSensorBinding) getBinding()).rpmFromInput.setValueText(String.valueOf(this.calibration.getRpmFrom()));
            ((FragmentRpmSensorBinding) getBinding()).rpmToInput.setValueText(String.valueOf(this.calibration.getRpmTo()));
        }
    }

    private final void saveCalibration() {
        // Each flag starts true, meaning its input is empty, and is cleared only when the text is
        // non-null and non-empty.
        boolean z = true;
        boolean z2 = true;
        boolean z3 = true;
        int stringRes;
        CharSequence valueText = ((FragmentRpmSensorBinding) getBinding()).rpmFactorInput.getValueText();
        if (valueText != null && valueText.length() != 0) {
            z = false;
        }
        // Checks run in a fixed order and the first failing one picks the message: empty factor,
        // empty from, empty to, zero factor, then to not above from.
        if (z) {
            stringRes = R.string.rpm_factor_validation_message;
        } else {
            CharSequence valueText2 = ((FragmentRpmSensorBinding) getBinding()).rpmFromInput.getValueText();
            if (valueText2 != null && valueText2.length() != 0) {
                z2 = false;
            }
            if (z2) {
                stringRes = R.string.rpm_factor_from_validation_message;
            } else {
                CharSequence valueText3 = ((FragmentRpmSensorBinding) getBinding()).rpmToInput.getValueText();
                if (valueText3 != null && valueText3.length() != 0) {
                    z3 = false;
                }
                if (z3) {
                    stringRes = R.string.rpm_factor_to_validation_message;
                } else if (Double.parseDouble(String.valueOf(((FragmentRpmSensorBinding) getBinding()).rpmFactorInput.getValueText())) == 0.0d) {
                    stringRes = R.string.rpm_factor_greater_value_validation_message;
                } else if (Double.parseDouble(String.valueOf(((FragmentRpmSensorBinding) getBinding()).rpmToInput.getValueText())) <= Double.parseDouble(String.valueOf(((FragmentRpmSensorBinding) getBinding()).rpmFromInput.getValueText()))) {
                    stringRes = R.string.rpm_from_rpm_to_validation_message;
                } else {
                    this.calibration.setRpmFactor(Double.parseDouble(String.valueOf(((FragmentRpmSensorBinding) getBinding()).rpmFactorInput.getValueText())));
                    this.calibration.setRpmFrom(Integer.parseInt(String.valueOf(((FragmentRpmSensorBinding) getBinding()).rpmFromInput.getValueText())));
                    this.calibration.setRpmTo(Integer.parseInt(String.valueOf(((FragmentRpmSensorBinding) getBinding()).rpmToInput.getValueText())));
                    this.calibration.setProperCalibrate(true);
                    AnalogCalibrationData analogCalibrationData = getSensorViewModel().getPortSpecification().getAnalogCalibrationData();
                    if (analogCalibrationData != null) {
                        // The copy is stored only if the shared calibration data exists; otherwise
                        // the edits are dropped but the screen still navigates up.
                        analogCalibrationData.setRpmCalibration(this.calibration);
                    }
                    NavHostFragment.findNavController(this).navigateUp();
                    return;
                }
            }
        }
        showMessage(getString(stringRes));
    }

    @Override
    protected void onViewReady(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        loadCalibration();
        // The callback is tied to this fragment's lifecycle; back navigates up and discards the
        // working copy.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {

            @Override
            public void handleOnBackPressed() {
                NavHostFragment.findNavController(RPMSensorFragment.this).navigateUp();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Home navigates up but falls through to return false, so only the save item is reported
        // as handled.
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
        // Apply and add are hidden when the menu contains them, leaving the save action that
        // onOptionsItemSelected handles.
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
}
