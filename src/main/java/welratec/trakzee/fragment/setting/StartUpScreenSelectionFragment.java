/*
 * Lets the user choose which of three screens the app opens on. onRadioSelected maps the chosen
 * button to a screen code and sends it to SettingViewModel with the user's id while showing
 * progress. The result LiveData brings the outcome back to handleState, which hides progress and
 * either saves the code in preferences or shows the error and moves the radio back to the stored
 * screen. checkedId holds the last accepted button, so repeated callbacks for that button send
 * nothing.
 */
package welratec.trakzee.fragment.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.fleet.express.R;

import kotlin.Lazy;

import network.Resource;

import app.databinding.LayStartupScreenBinding;

import kotlin.jvm.internal.Reflection;

import app.ui.BaseBindingFragment2;

import app.util.AppUtilsKt;

import app.dashboard.SettingViewModel;

import welratec.trakzee.widget.MyRadioGroup;

public final class StartUpScreenSelectionFragment extends BaseBindingFragment2<LayStartupScreenBinding> implements MyRadioGroup.OnRadioSelectedListener {
    private int checkedId;
    /**
     * Built with the activity's ViewModelStore and factory, so the SettingViewModel is shared with
     * the activity.
     */
    private final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    // Startup screen code: "2323" dashboard, "2032" live tracking, "2347" object status
    private String selectedScreen = "2323";

    public StartUpScreenSelectionFragment() {
        super(StartUpScreenInflater.INSTANCE);
    }

    @Override
    protected String getScreenName() {
        return StartUpScreenSelectionFragment.class.getName();
    }

    @Override
    protected void onViewReady(View view, Bundle bundle) {
        restoreRadioSelection();
        getBinding().rgStartupScreen.setOnCheckedChangeListener(this);
        getViewModel().getScreenChangeResult().observe(getViewLifecycleOwner(), state -> observeStateBridge(this, state));
    }

    @Override
    public void onRadioSelected(int checkedId) {
        // Example: the stored screen is dashboard and the user taps rbLiveTracking; the group's id
        // differs from checkedId, so code 2032 is sent. A repeat callback for the same button is
        // ignored.
        if (getBinding().rgStartupScreen.getCheckedRadioButtonId() != this.checkedId) {
            this.checkedId = checkedId;
            String str;
            if (checkedId == R.id.rbLiveTracking) {
                this.selectedScreen = "2032";
                str = "setting_startup_screen_live_tracking";
            } else if (checkedId == R.id.rbObjectStatus) {
                this.selectedScreen = "2347";
                str = "setting_startup_screen_status_dashboard";
            } else {
                this.selectedScreen = "2323";
                str = "setting_startup_screen_dashboard";
            }
            logEvent("setting_startup_screen", str);

            getViewModel().changeScreenProject(Integer.parseInt(selectedScreen), getPreferences().getUserId());
            showProgress(true);
        }
    }

    private void restoreRadioSelection() {
        CompoundButton radioButton;
        // Any stored value other than the two codes below falls back to the dashboard button.
        String startupScreen = getPreferences().getStartUpPosition();
        switch (startupScreen) {
            case "2032":
                radioButton = getBinding().rbLiveTracking;
                break;
            case "2347":
                radioButton = getBinding().rbObjectStatus;
                break;
            default:
                radioButton = getBinding().rbDashboard;
                break;
        }
        // checkedId is set before setChecked so that, if the group reports this programmatic
        // check, onRadioSelected sees no change and sends no request. This matters when
        // handleState restores the selection after an error while the listener is attached.
        this.checkedId = radioButton.getId();
        radioButton.setChecked(true);
        this.checkedId = getBinding().rgStartupScreen.getCheckedRadioButtonId();
    }

    private SettingViewModel getViewModel() {
        return (SettingViewModel) this.viewModelLazy.getValue();
    }

    private void handleState(Resource<Boolean> state) {
        if (state != null) {
            if (state instanceof Resource.Success) {
                showProgress(false);
                getPreferences().setStartUpPosition(this.selectedScreen);
            } else if (state instanceof Resource.Error) {
                showProgress(false);
                Resource.Error error = (Resource.Error) state;
                FragmentActivity activity = requireActivity();
                AppUtilsKt.showErrorForFormResult(error, activity);
                restoreRadioSelection();
            }
            // Every non-null state is cleared after it is handled, so a re-observing view does not
            // replay an old result; the null that follows is skipped by the check above.
            getViewModel().getScreenChangeResult().setValue(null);
        }
    }

    private static void observeStateBridge(StartUpScreenSelectionFragment fragment, Resource<Boolean> resource) {
        fragment.handleState(resource);
    }
}
