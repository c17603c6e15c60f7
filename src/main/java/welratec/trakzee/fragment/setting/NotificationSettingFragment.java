/*
 * Binds the notification settings screen to stored preferences through four switches
 * (notifications, sound, vibration, custom sound) and a ringtone picker for the custom sound.
 * onViewReady wires the row clicks, copies preferences into the switches, and only then attaches
 * the check listener, so the initial values write nothing back. After that, each switch change
 * goes through onCheckedChanged, which saves it and logs an event. The master switch cascades into
 * the other switches, and their own changes pass through the same listener. The picked ringtone
 * comes back through an activity-result launcher that is registered when the fragment is
 * constructed.
 */
package welratec.trakzee.fragment.setting;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import com.fleet.express.R;

import androidx.activity.result.contract.ActivityResultContracts;

import app.databinding.LayAlertBinding;

import java.net.URI;
import java.net.URISyntaxException;

import app.ui.BaseBindingFragment2;

public final class NotificationSettingFragment extends BaseBindingFragment2<LayAlertBinding> implements CompoundButton.OnCheckedChangeListener {

    private final ActivityResultLauncher<Intent> ringtoneLauncher;

    public NotificationSettingFragment() {
        super(Inflater.INSTANCE);
        // Registered in the constructor because AndroidX only accepts result registrations made
        // before the fragment is created; launchRingtonePicker starts this launcher and
        // onRingtonePicked receives the result.
        ringtoneLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onRingtonePicked(result));
    }

    private void onRingtonePicked(ActivityResult result) {
        // Only RESULT_OK is handled; a cancelled picker leaves the stored sound and the shown
        // title untouched.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // The picker returns the chosen URI as a parcelable extra; a result with no data
            // intent is treated as no pick.
            Uri pickedUri = data != null ? (Uri) data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI) : null;
            String pickedUriString;
            try {
                // A null pick is replaced by an empty java.net.URI, so setCustomSound receives
                // that URI's string form rather than null.
                pickedUriString = (pickedUri == null ? new URI("") : pickedUri).toString();
            } catch (URISyntaxException e) {
                // Written as a throw so the compiler sees that this branch ends and treats
                // pickedUriString as definitely assigned; rethrow itself throws the original
                // exception unchanged.
                throw rethrow(e);
            }
            getPreferences().setCustomSound(pickedUriString);

            // The title is looked up from the value read back from preferences, so the label shows
            // whatever was just stored.
            String title = RingtoneManager.getRingtone(requireContext(), Uri.parse(getPreferences().getCustomSound()))
                    .getTitle(requireContext());
            getBinding().txtTitle.setText(title);
        }
    }

    @Override
    protected String getScreenName() {
        return NotificationSettingFragment.class.getName();
    }

    @Override
    protected void onViewReady(View rootView, Bundle savedInstanceState) {
        // All five rows share onRowClicked, which dispatches on the clicked view's id.
        getBinding().vgNotification.setOnClickListener(view -> onRowClicked(view));
        getBinding().vgSound.setOnClickListener(view -> onRowClicked(view));
        getBinding().vgVibrate.setOnClickListener(view -> onRowClicked(view));
        getBinding().panelCustomSound.setOnClickListener(view -> onRowClicked(view));
        getBinding().vgCustomSound.setOnClickListener(view -> onRowClicked(view));
        // bindSettings must run before attachCheckListeners. Otherwise its setChecked calls would
        // reach onCheckedChanged and rewrite preferences, and log events, for values that were
        // only being displayed.
        bindSettings();
        attachCheckListeners();
    }

    private void onRowClicked(View view) {
        switch (view.getId()) {
            case R.id.vgNotification:
                // The row stores nothing itself; toggling the switch fires onCheckedChanged, which
                // saves the setting.
                getBinding().switchNotification.setChecked(!getBinding().switchNotification.isChecked());
                break;

            case R.id.panelCustomSound:
                // Opens the picker whatever the notification switch says, unlike the guarded rows
                // below.
                launchRingtonePicker();
                break;

            // The other rows only toggle while notifications are switched on
            case R.id.vgSound:
                if (getBinding().switchNotification.isChecked())
                    getBinding().switchSound.setChecked(!getBinding().switchSound.isChecked());
                break;

            case R.id.vgVibrate:
                if (getBinding().switchNotification.isChecked())
                    getBinding().switchVibrate.setChecked(!getBinding().switchVibrate.isChecked());
                break;

            case R.id.vgCustomSound:
                if (getBinding().switchNotification.isChecked())
                    getBinding().switchCustomSound.setChecked(!getBinding().switchCustomSound.isChecked());
                break;

            default:
                break;
        }
    }

    /**
     * Asks the system picker for notification sounds. It offers the default entry but no silent
     * one, preselects the currently stored sound, and returns the choice to onRingtonePicked.
     */
    private void launchRingtonePicker() {
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Ringtone");
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
        intent.putExtra(
                RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
                Uri.parse(getPreferences().getCustomSound())
        );
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
        ringtoneLauncher.launch(intent);
    }

    private void bindSettings() {
        // The stored sound's title is shown even while the custom sound is off, so the label is
        // already filled when the layout is revealed.
        Uri uri = Uri.parse(getPreferences().getCustomSound());
        String name = RingtoneManager.getRingtone(requireContext(), uri)
                .getTitle(requireContext());
        getBinding().txtTitle.setText(name);

        if (getPreferences().isCustomSound()) {
            getBinding().switchCustomSound.setChecked(true);
            getBinding().layoutCustomSound.setVisibility(View.VISIBLE);
        } else {
            getBinding().switchCustomSound.setChecked(false);
            getBinding().layoutCustomSound.setVisibility(View.GONE);
        }

        getBinding().switchSound.setChecked(getPreferences().isSound());
        getBinding().switchVibrate.setChecked(getPreferences().isVibrate());
        getBinding().switchCustomSound.setChecked(getPreferences().isCustomSound());
        // With notifications off, only the UI changes: the sub-switches are greyed out and the
        // custom switch is unchecked. The stored flags stay as they were because no check listener
        // is attached yet.
        if (getPreferences().isNotificationEnabled()) {
            getBinding().switchNotification.setChecked(true);
        } else {
            getBinding().switchSound.setEnabled(false);
            getBinding().switchVibrate.setEnabled(false);
            getBinding().switchSound.setEnabled(false);
            getBinding().switchVibrate.setEnabled(false);
            getBinding().switchCustomSound.setEnabled(false);
            getBinding().switchNotification.setChecked(false);
            getBinding().switchCustomSound.setChecked(false);
        }
    }

    /**
     * One listener serves all four switches, so every later setChecked, including calls made in
     * code, goes through onCheckedChanged.
     */
    private void attachCheckListeners() {
        getBinding().switchSound.setOnCheckedChangeListener(this);
        getBinding().switchVibrate.setOnCheckedChangeListener(this);
        getBinding().switchNotification.setOnCheckedChangeListener(this);
        getBinding().switchCustomSound.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == null) {
            return;
        }
        switch (buttonView.getId()) {
            case R.id.switchNotification:
                // Turning notifications on re-enables the sub-switches and checks sound and
                // vibrate. If they were off, those setChecked calls fire this listener again,
                // which saves both as true and logs their on events. Turning notifications off
                // unchecks them the same way, which saves false.
                if (isChecked) {
                    getBinding().switchSound.setEnabled(true);
                    getBinding().switchVibrate.setEnabled(true);
                    getBinding().switchCustomSound.setEnabled(true);
                    getBinding().switchSound.setChecked(true);
                    getBinding().switchVibrate.setChecked(true);
                    logEvent("settings_notification", "settings_notification_on");
                } else {
                    getBinding().switchSound.setEnabled(false);
                    getBinding().switchVibrate.setEnabled(false);
                    getBinding().switchCustomSound.setEnabled(false);
                    getBinding().switchSound.setChecked(false);
                    getBinding().switchVibrate.setChecked(false);
                    // Cleared before the custom-sound layout and switch below are refreshed from
                    // preferences.
                    getPreferences().setCustomSoundEnabled(false);
                }
                getPreferences().setNotificationEnabled(isChecked);
                getBinding().layoutCustomSound.setVisibility(getPreferences().isCustomSound() ? View.VISIBLE : View.GONE);
                // If this changes the switch's state, the call re-enters this method under
                // switchCustomSound, which stores the flag again and, when the switch turns on,
                // resets the custom sound.
                getBinding().switchCustomSound.setChecked(getPreferences().isCustomSound());
                break;

            case R.id.switchSound:
                getPreferences().setSound(isChecked);
                if (isChecked) logEvent("settings_notification", "settings_notification_sound_on");
                break;

            case R.id.switchVibrate:
                getPreferences().setVibrate(isChecked);
                if (isChecked) logEvent("settings_notification", "settings_notification_vibrate_on");
                break;

            case R.id.switchCustomSound:
                getBinding().layoutCustomSound.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (isChecked) {
                    // Switching custom sound on resets the stored sound to the system's current
                    // default notification ringtone, replacing any earlier pick; switching it off
                    // keeps the stored URI.
                    Uri actualDefaultRingtoneUri =
                            RingtoneManager.getActualDefaultRingtoneUri(
                                    requireContext(),
                                    RingtoneManager.TYPE_NOTIFICATION
                            );
                    Object defaultRingtoneUri;
                    try {
                        // As in onRingtonePicked, a null default is replaced by an empty
                        // java.net.URI so that a string, not null, is stored.
                        defaultRingtoneUri = actualDefaultRingtoneUri == null ? new URI("") : actualDefaultRingtoneUri;
                    } catch (URISyntaxException e) {
                        throw rethrow(e);
                    }
                    getPreferences().setCustomSound(defaultRingtoneUri.toString());
                    logEvent("settings_notification", "settings_notification_custom_ringtone");
                }
                getPreferences().setCustomSoundEnabled(isChecked);
                break;

            default:
                break;
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
