/*
 * Lets the user pick a vehicle, a validity (fixed duration, custom minutes, until the upcoming
 * stop, a geofence or a POI) and optional mobile number and email, then asks the view model to
 * share the location. init builds the three dialogs, starts the geofence summary and vehicle
 * loads, and wires LiveData observers that fill the lists and the area choices. The send menu item
 * runs validateInput and then sendLocation. A successful share response stores the link, builds
 * the message and clicks the share button, which opens the system share chooser. The dialog
 * listeners, observers and send path all read and write the same selection fields.
 */
package welratec.trakzee.main;

import app.dashboard.TireBrandViewModel;
import app.dialog.DialogHelper;
import model.FilterItem;
import listener.CheckListener;
import network.Resource;
import app.ui.BaseActivity;
import app.ui.CheckFilterDialog;
import app.ui.DropDownDialog;
import app.util2.AppConfig;
import app.util.TextUtilsKt;
import app.util2.AppUtils;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.fleet.express.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.Unit;

import app.databinding.ActivityShareLocationBinding;
import welratec.trakzee.extra.VTSApplication;
import welratec.trakzee.models.GeofenceSummaryItem;
import welratec.trakzee.models.POIItem;
import welratec.trakzee.models.POITypeBean;
import welratec.trakzee.models.ShareLocationItem;
import welratec.trakzee.models.SpinnerItem;

public final class ShareLocationActivity extends BaseActivity<ActivityShareLocationBinding> {
    private MenuItem sendMenuItem;
    private TireBrandViewModel mainViewModel;
    private DropDownDialog validityDialog;
    private CheckFilterDialog vehicleDialog;
    private DropDownDialog areaDialog;
    /**
     * Stays "0" unless the old-menu mode copies the intent's vehicle id here; it decides whether
     * the vehicle field is made focusable, which vehicle goes first in the list, and which message
     * format showShareResult uses.
     */
    private String initialVehicleId = "0";
    /**
     * Sent as the vehicle to share; starts as the intent's vehicle in old-menu mode, otherwise
     * "-1" until the vehicle dialog reports a choice.
     */
    private String selectedVehicleId = "-1";
    /**
     * Comma-joined POI type ids passed to the POI list request, for example types 4 and 7 give
     * "4,7".
     */
    private String poiTypeIds = "0";
    /**
     * Id of the chosen geofence or POI; -1 means none, which validateInput rejects when the
     * validity is geofence ("2") or POI ("3").
     */
    private int selectedAreaId = -1;
    private String vehicleNumber = "";
    private String email = "";
    private String personName = "";
    private String mobileNumber = "";
    /**
     * Empty until a share request succeeds; shareLocation refuses to open the chooser while it is
     * empty.
     */
    private String shareLink = "";
    private String shareMessage = "";
    /**
     * Minutes text read from the minutes field by validateInput and parsed as an int by
     * sendLocation.
     */
    private String minutes = "-1";
    private ArrayList<SpinnerItem> vehicleItems = new ArrayList<>();
    private ArrayList<SpinnerItem> validityItems = new ArrayList<>();
    private ArrayList<SpinnerItem> geofenceItems = new ArrayList<>();
    private ArrayList<SpinnerItem> poiItems = new ArrayList<>();
    /**
     * True until the first geofence or POI list arrives; while true the list requests carry their
     * extra fixed arguments, and afterwards those arguments are null.
     */
    private boolean firstLoad = true;
    /**
     * Appended to by each POI type response.
     */
    private final StringBuilder poiTypeBuilder = new StringBuilder();
    /**
     * Location text from the intent, or "--" when the extra is absent; only the vehicle-style
     * share message includes it.
     */
    private String location = "";
    private final ActivityResultLauncher<Void> contactPickerLauncher;
    private final ActivityResultLauncher<String> permissionLauncher;

    /**
     * Both launchers are registered in the constructor, because registerForActivityResult must be
     * called before the activity reaches the STARTED state.
     */
    public ShareLocationActivity() {
        super(BindingInflater.INSTANCE);
        contactPickerLauncher = registerForActivityResult(new ActivityResultContracts.PickContact(),
                this::onContactPicked);
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                this::onContactPermissionResult);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Reads the contact's _ID and HAS_PHONE_NUMBER from the first row; only when that flag is "1"
     * does it query the phone table for that contact and return the first number. A null cursor or
     * a contact without a phone shows a toast and returns "", and any exception also returns "".
     * The caller closes the contact cursor.
     */
    private String getPhoneFromContact(Cursor cursor) {
        String phoneNo;
        try {
            if (cursor != null) {
                cursor.moveToFirst();
                String id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                if ("1".equalsIgnoreCase(
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)))) {
                    // The contact id is joined into the selection string, so the phone rows are
                    // filtered by CONTACT_ID of the picked contact.
                    Cursor phones = getContentResolver().query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id,
                            null,
                            null
                    );

                    phones.moveToFirst();
                    phoneNo = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    // Only the phone cursor is closed here; onContactPicked closes the contact
                    // cursor it opened.
                    phones.close();

                    return phoneNo;
                }
                showToast(getString(R.string.label_contact_not_found));
                return "";
            }
            showToast(getString(R.string.label_contact_not_found));
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Sends the first request with the fixed extra values and the saved sub-action; once firstLoad
     * is cleared by a list response, the same five arguments go as null.
     */
    private void loadGeofenceSummary() {
        if (isNetworkAvailable()) {
            showProgress(true);
            mainViewModel.getGeofenceSummary(
                    "0",
                    "0",
                    firstLoad ? "Open" : null,
                    firstLoad ? "3194" : null,
                    firstLoad ? "Overview" : null,
                    firstLoad ? getPrefs().getSubAction() : null,
                    firstLoad ? "0" : null
            );
        } else {
            showNoNetwork();
        }
    }

    /**
     * Called from the POI type observer once poiTypeIds holds the joined ids, so POIs are fetched
     * only for those types.
     */
    private void loadPois() {
        if (isNetworkAvailable()) {
            showProgress(true);
            mainViewModel.getPOIList("0", "0", poiTypeIds, firstLoad ? "Open" : null, firstLoad ? "3193" : null,
                    firstLoad ? "Overview" : null,
                    firstLoad ? getPrefs().getSubAction() : null,
                    firstLoad ? "0" : null);
        } else {
            showNoNetwork();
        }
    }

    private void loadVehicles() {
        if (isNetworkAvailable()) {
            showProgress(true);
            mainViewModel.getVehicles();
        } else {
            showNoNetwork();
        }
    }

    /**
     * Sets up the view model, reads the intent, builds the dialogs and starts the loads before the
     * observers are attached; LiveData delivers any value already posted when an observer is
     * added, so responses are not lost.
     */
    private void init() {
        setupToolbar();

        mainViewModel = new ViewModelProvider(this).get(TireBrandViewModel.class);
        if (getIntent() != null) {
            // Old-menu mode needs a "vehicleId" extra: requireNonNull throws if it is missing, and
            // the id becomes both the initial and the selected vehicle.
            if (!AppConfig.INSTANCE.isAppNewMenu()) {
                String vehicleId = Objects.requireNonNull(getIntent().getStringExtra("vehicleId"));
                initialVehicleId = vehicleId;
                selectedVehicleId = vehicleId;
                String locationExtra = getIntent().getStringExtra("location");
                location = locationExtra == null ? "--" : locationExtra;
            } else {
                TextView vehicleTextView = getBinding().txtVehicle.getValueTextView();
                if (vehicleTextView != null) {
                    vehicleTextView.setHint(getString(R.string.select));
                }
            }

            // The vehicle field is switched with setFocusableText(true, true) only when a vehicle
            // id came with the intent.
            if (!"0".equals(initialVehicleId)) {
                getBinding().txtVehicle.setFocusableText(true, true);
            }

            String title = getString(R.string.share_loaction);
            setToolbarTitle(title);

            validityDialog = new DropDownDialog(this, R.style.FullScreenDialogFilter);
            vehicleDialog = new CheckFilterDialog(this, R.style.FullScreenDialogFilter);
            areaDialog = new DropDownDialog(this, R.style.FullScreenDialogFilter);

            loadGeofenceSummary();

            loadVehicles();

            validityItems = getValidityItems();

            validityDialog.setTitle(getString(R.string.validity));

            // Index 2 of getValidityItems is the two-hour entry, so the field shows its text, the
            // minutes field gets "120" and the dialog preselects id "120"; reordering the list
            // changes this default.
            SpinnerItem defaultValidityItem = validityItems.get(2);
            String defaultValiditySelectedText = defaultValidityItem.getSpinnerText();
            String defaultValiditySelectedId = defaultValidityItem.getSpinnerId();
            TextView validityTextView = getBinding().txtValidity.getValueTextView();
            if (validityTextView != null) {
                validityTextView.setText(defaultValiditySelectedText);
            }
            getBinding().txtMinutes.setValueText(defaultValiditySelectedId);
            validityDialog.setItems(validityItems, defaultValiditySelectedId);
        }

        getBinding().txtValidity.setOnValueTextViewClick(() -> {
            showValidityDialog();
            return Unit.INSTANCE;
        });

        // Each share response hides the progress; success keeps the returned link and hands the
        // SMS and email statuses to showShareResult, while an error toasts the exception text.
        mainViewModel.getShareLocationLiveData().observe(this, resource -> {
            showProgress(false);
            if (resource instanceof Resource.Success) {
                ShareLocationItem data = ((Resource.Success<ShareLocationItem>) resource).getData();
                String smsStatus = data.getSmsStatus();
                String emailStatus = data.getEmailStatus();

                shareLink = data.getLink();
                showShareResult(smsStatus, emailStatus);
            } else if (resource instanceof Resource.Error) {
                showToast(((Resource.Error<?>) resource).getException().toString());
            }
        });

        // Builds the id string with commas only between entries: ids 4, 7, 9 give "4", then "4,7",
        // then "4,7,9", after which the POI list is requested.
        mainViewModel.getPoiTypeListLiveData().observe(this, resource -> {
            showProgress(false);
            if (resource instanceof Resource.Success) {
                ArrayList<POITypeBean> data = ((Resource.Success<ArrayList<POITypeBean>>) resource).getData();
                for (POITypeBean item : data) {
                    poiTypeBuilder.append(poiTypeBuilder.length() > 0
                            ? "," + item.getPoiTypeId()
                            : String.valueOf(item.getPoiTypeId()));
                }
                poiTypeIds = poiTypeBuilder.toString();

                loadPois();
            } else if (resource instanceof Resource.Error) {
                showToast(((Resource.Error<?>) resource).getMessage());
            }
        });

        // Clears geofenceItems first so a later response replaces the list instead of adding to
        // it, and clears firstLoad so later requests drop the extra arguments.
        mainViewModel.getGeofenceSummaryListLiveData().observe(this, resource -> {
            showProgress(false);
            if (resource instanceof Resource.Success) {
                geofenceItems.clear();
                firstLoad = false;
                getPrefs().saveAdvanceFilterData("");
                ArrayList<GeofenceSummaryItem> list =
                        ((Resource.Success<ArrayList<GeofenceSummaryItem>>) resource).getData();
                String[] order = getResources().getStringArray(R.array.geofence_type_name);
                for (GeofenceSummaryItem geoFenceSummaryItem : list) {
                    // Each geofence type id is used as an index into the geofence_type_name array,
                    // so it must be between 0 and the array length minus one or this throws.
                    String status = order[geoFenceSummaryItem.getGeofenceTypeId()];
                    geoFenceSummaryItem.setGeofenceType(status);
                }
                // Only the geofence id and name go into the area choices; the type name set above
                // is not used by this list.
                for (GeofenceSummaryItem item : list) {
                    geofenceItems.add(new SpinnerItem(String.valueOf(item.getGeofenceId()), item.getName()));
                }
            } else if (resource instanceof Resource.Error) {
                showToast(((Resource.Error<?>) resource).getMessage());
            }
        });

        // Rebuilds poiItems from scratch on each success and, like the geofence observer, clears
        // firstLoad and the saved advance filter data.
        mainViewModel.getPoiListLiveData().observe(this, resource -> {
            showProgress(false);
            if (resource instanceof Resource.Success) {
                poiItems.clear();
                firstLoad = false;
                getPrefs().saveAdvanceFilterData("");

                ArrayList<POIItem> list = ((Resource.Success<ArrayList<POIItem>>) resource).getData();
                for (POIItem item : list) {
                    poiItems.add(new SpinnerItem(item.getPoiId(), item.getPlaceName()));
                }
            } else if (resource instanceof Resource.Error) {
                showToast(((Resource.Error<?>) resource).getMessage());
            }
        });

        // Vehicles come from entry 3 of the application's filter data; entries whose value matches
        // the "no data" label are skipped.
        if (!AppConfig.INSTANCE.isAppNewMenu()) {
            ArrayList<FilterItem> tabBeans = VTSApplication.getInstance().getFilterListData().get(3);
            if (tabBeans != null) {
                for (FilterItem tabBean : tabBeans) {
                    if (!getString(R.string.tab_nodata).equalsIgnoreCase(tabBean.getValue())) {
                        // The vehicle the screen was opened for comes first
                        if (String.valueOf(tabBean.getId()).equals(initialVehicleId)) {
                            vehicleItems.add(0, new SpinnerItem(String.valueOf(tabBean.getId()),
                                    tabBean.getName()));
                        } else {
                            vehicleItems.add(new SpinnerItem(String.valueOf(tabBean.getId()),
                                    tabBean.getName()));
                        }
                    }
                }
            }
        } else {
            // In new-menu mode no vehicle is preselected, so vehicles keep the order of the filter
            // data.
            ArrayList<FilterItem> tabBeans = VTSApplication.getInstance().getFilterListData().get(3);
            if (tabBeans != null) {
                for (FilterItem tabBean : tabBeans) {
                    if (!getString(R.string.tab_nodata).equalsIgnoreCase(tabBean.getValue())) {
                        vehicleItems.add(new SpinnerItem(String.valueOf(tabBean.getId()),
                                tabBean.getName()));
                    }
                }
            }
        }

        getBinding().btnShareLocation.setOnClickListener(v -> shareLocation(v));

        // Items are set with initialVehicleId and then selectedVehicleId is applied; in old-menu
        // mode both are the intent's id, in new-menu mode they are "0" and "-1". The field shows
        // whatever text the dialog reports as selected.
        vehicleDialog.setItems(vehicleItems, initialVehicleId);
        vehicleDialog.setSelectedId(selectedVehicleId);
        getBinding().txtVehicle.setValueText(vehicleDialog.getSelectedText());

        getBinding().txtVehicle.setOnValueTextViewClick(() -> {
            showVehicleDialog();
            return Unit.INSTANCE;
        });

        // A vehicle choice updates only selectedVehicleId and the shown name; initialVehicleId
        // keeps its value, so choosing another vehicle switches showShareResult to the shorter
        // message.
        vehicleDialog.setCheckListener(new CheckListener() {
            @Override
            public void onCheckSelected(String checkId, String checkName) {
                selectedVehicleId = checkId;
                getBinding().txtVehicle.setValueText(checkName);
            }
        });

        // The chosen id picks the form: "0" shows the minutes field for typing, "2" and "3" show
        // the area field, and any fixed duration hides both and copies its id into the minutes
        // field, for example "240" for four hours.
        validityDialog.setCheckListener(new CheckListener() {
            @Override
            public void onCheckSelected(String checkId, String checkName) {
                TextView validityTextView = getBinding().txtValidity.getValueTextView();
                if (validityTextView != null) {
                    validityTextView.setText(checkName);
                }

                switch (checkId) {
                    case "0":
                        getBinding().txtMinutes.setVisibility(View.VISIBLE);
                        getBinding().txtVehicleType.setVisibility(View.GONE);
                        // Puts "0" into the minutes field; validateInput then rejects it until the
                        // user enters more than 0.
                        getBinding().txtMinutes.setValueText(checkId);
                        break;
                    case "2": {
                        // With geofences loaded, the first one is preselected and its numeric id
                        // stored, the area field opens the area dialog, and minutes is set to
                        // "1440". With none loaded, only a "no geofence" text is shown and
                        // selectedAreaId is not changed here.
                        if (!geofenceItems.isEmpty() && geofenceItems.size() > 0) {
                            // Geofence ids are parsed as int, so a non-numeric id throws
                            // NumberFormatException.
                            selectedAreaId = Integer.parseInt(geofenceItems.get(0).getSpinnerId());
                            areaDialog.setItems(geofenceItems, geofenceItems.get(0).getSpinnerId());
                            getBinding().txtVehicleType.setValueText(areaDialog.getSelectedText());
                            getBinding().txtVehicleType.setOnValueTextViewClick(
                                    new GeofenceDialogOpener(ShareLocationActivity.this));
                            getBinding().txtVehicleType.setLabelText(
                                    getString(R.string.tooltip_location_option_geofence));
                            getBinding().txtVehicleType.setVisibility(View.VISIBLE);
                            getBinding().txtMinutes.setVisibility(View.GONE);
                            getBinding().txtMinutes.setValueText("1440");
                        } else {
                            getBinding().txtVehicleType.setLabelText(
                                    getString(R.string.tooltip_location_option_geofence));
                            getBinding().txtVehicleType.setVisibility(View.VISIBLE);
                            getBinding().txtMinutes.setVisibility(View.GONE);
                            getBinding().txtVehicleType.setValueText(getString(R.string.no_geoence_available));
                        }
                        break;
                    }
                    case "3": {
                        // Works as the geofence case does, but with the POI list and the address
                        // label, so both cases share areaDialog and selectedAreaId.
                        if (!poiItems.isEmpty() && poiItems.size() > 0) {
                            selectedAreaId = Integer.parseInt(poiItems.get(0).getSpinnerId());
                            areaDialog.setItems(poiItems, poiItems.get(0).getSpinnerId());
                            getBinding().txtVehicleType.setValueText(areaDialog.getSelectedText());
                            getBinding().txtVehicleType.setOnValueTextViewClick(
                                    new PoiDialogOpener(ShareLocationActivity.this));
                            getBinding().txtVehicleType.setLabelText(
                                    getString(R.string.tooltip_location_option_address));
                            getBinding().txtVehicleType.setVisibility(View.VISIBLE);
                            getBinding().txtMinutes.setVisibility(View.GONE);
                            getBinding().txtMinutes.setValueText("1440");
                        } else {
                            getBinding().txtVehicleType.setLabelText(
                                    getString(R.string.tooltip_location_option_address));
                            getBinding().txtVehicleType.setVisibility(View.VISIBLE);
                            getBinding().txtMinutes.setVisibility(View.GONE);
                            getBinding().txtVehicleType.setValueText(getString(R.string.no_poi_available));
                        }
                        break;
                    }
                    default:
                        getBinding().txtVehicleType.setVisibility(View.GONE);
                        getBinding().txtMinutes.setVisibility(View.GONE);
                        getBinding().txtMinutes.setValueText(checkId);
                        break;
                }
            }
        });

        // An area choice stores its id as an int for sendLocation and shows its name in the area
        // field.
        areaDialog.setCheckListener(new CheckListener() {
            @Override
            public void onCheckSelected(String checkId, String checkName) {
                selectedAreaId = Integer.parseInt(checkId);
                getBinding().txtVehicleType.setValueText(checkName);
            }
        });

        // With READ_CONTACTS already granted the picker opens directly; otherwise an explanation
        // dialog asks first, its button requests the permission, and onContactPermissionResult
        // handles the answer.
        getBinding().imgContact.setOnClickListener(v -> {
            if (isPermissionGranted(Manifest.permission.READ_CONTACTS)) {
                contactPickerLauncher.launch(null);
            } else {
                DialogHelper.INSTANCE.showSingleButtonDialog(
                        this,
                        getString(R.string.Contact_permission),
                        getString(R.string.contact_permission),
                        getString(R.string.enable),
                        true,
                        new DialogHelper.DialogActionListener() {
                            @Override
                            public void onAction() {
                                permissionLauncher.launch(Manifest.permission.READ_CONTACTS);
                            }
                        }
                );
            }
        });
    }

    /**
     * A status of "--" counts as not reported: when both statuses are reported one combined
     * success toast is shown, otherwise each reported status is toasted on its own.
     */
    private void showShareResult(String smsStatus, String emailStatus) {
        if (!"--".equals(smsStatus) && !"--".equals(emailStatus)) {
            showToast(getString(R.string.sms_email_sent_successfully));
        } else {
            if (!"--".equals(smsStatus)) showToast(smsStatus);
            if (!"--".equals(emailStatus)) showToast(emailStatus);
        }

        // When the shared vehicle is still the one the screen opened with, the message adds the
        // vehicle name and the location text; otherwise it has only the date ("dd-MM-yyyy HH:mm"
        // in the default locale) and the link.
        if (Objects.equals(selectedVehicleId, initialVehicleId)) {
            shareMessage = getString(R.string.object_number) + " : " + getBinding().txtVehicle.getValueText() + "\n"
                    + getString(R.string.date) + " : "
                    + new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).format(new Date()) + "\n"
                    + getString(R.string.location) + " : " + location
                    + "\nLocate Your Vehicle : " + shareLink;
        } else {
            shareMessage = getString(R.string.date) + " : "
                    + new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).format(new Date())
                    + "\nLocate Your Vehicle : " + shareLink;
        }
        getBinding().edtMsg.setText(shareMessage);
        // Clicking the share button runs shareLocation, so a successful response opens the share
        // chooser with this message without another tap.
        getBinding().btnShareLocation.performClick();
    }

    /**
     * Acts only for the share button's id; with no link yet it toasts, otherwise it sends
     * shareMessage as plain text through a chooser, and an ActivityNotFoundException is only
     * printed.
     */
    private void shareLocation(View v) {
        if (v.getId() == R.id.btnShareLocation) {
            if ("".equalsIgnoreCase(shareLink)) {
                showToast(getString(R.string.location_not_available));
            } else {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                sendIntent.setType("text/plain");

                try {
                    startActivity(Intent.createChooser(sendIntent, "Select an action"));
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * A null uri means the picker returned no contact, and the mobile field is left as it was;
     * otherwise the contact's first phone number, or "", is written into it and the cursor is
     * closed.
     */
    private void onContactPicked(Uri uri) {
        if (uri != null) {
            Cursor cursor = getContentResolver().query(
                    uri,
                    null,
                    null,
                    null,
                    null
            );
            getBinding().txtMobile.setValueText(getPhoneFromContact(cursor));
            if (cursor != null) cursor.close();
        }
    }

    /**
     * A grant opens the contact picker right away; a denial shows a dialog pointing to the app
     * settings.
     */
    private void onContactPermissionResult(Boolean isGranted) {
        if (isGranted) {
            contactPickerLauncher.launch(null);
        } else {
            showSettingsDialog(
                    getString(R.string.Contact_permission),
                    getString(R.string.contact_permission),
                    getString(R.string.go_to_settings),
                    getString(R.string.cancel)
            );
        }
    }

    private String getSelectedValidityId() {
        return validityDialog.getSelectedId();
    }

    /**
     * Refreshes the vehicle, email, name, mobile and minutes fields from the views before checking
     * them. A missing view gives String.valueOf(null), which is the text "null", so that field is
     * never empty.
     */
    private boolean validateInput() {
        TextView vehicleTextView = getBinding().txtVehicle.getValueTextView();
        vehicleNumber = String.valueOf(vehicleTextView != null ? vehicleTextView.getText() : null).trim();
        AppCompatEditText emailEditText = getBinding().txtEmail.getValueEditText();
        email = String.valueOf(emailEditText != null ? emailEditText.getText() : null).trim();
        AppCompatEditText personNameEditText = getBinding().txtPersonName.getValueEditText();
        personName = String.valueOf(personNameEditText != null ? personNameEditText.getText() : null).trim();
        AppCompatEditText mobileEditText = getBinding().txtMobile.getValueEditText();
        mobileNumber = String.valueOf(mobileEditText != null ? mobileEditText.getText() : null).trim();
        AppCompatEditText minutesEditText = getBinding().txtMinutes.getValueEditText();
        minutes = String.valueOf(minutesEditText != null ? minutesEditText.getText() : null).trim();

        // An empty minutes field becomes "0" so the parseInt calls below and in sendLocation get a
        // number; other non-numeric text still throws.
        if (minutes.equals("")) minutes = "0";

        if (vehicleNumber.isEmpty()) {
            showToast(getString(R.string.select_vehicle));
            return false;
        } else if (!"2".equals(getSelectedValidityId()) && !"3".equals(getSelectedValidityId())) {
            if ("0".equals(getSelectedValidityId()) && Integer.parseInt(minutes) <= 0) {
                showToast(getString(R.string.please_enter_minutes_more_than_0));
                return false;
            } else if (!mobileNumber.isEmpty()) {
                if (!AppUtils.Companion.isValidMobile(mobileNumber)) {
                    showToast(getString(R.string.mobile_number_must_be_between_10_to_15));
                    return false;
                }
            }
            if (!email.isEmpty()) {
                if (!TextUtilsKt.isValidEmail(email)) {
                    showToast(getString(R.string.enter_valid_email));
                    return false;
                }
            }
        } else {
            if (selectedAreaId == -1) {
                showToast(getString(R.string.please_select_valid_validity));
                return false;
            }
        }
        return true;
    }

    /**
     * Posts the share request; its result comes back through the share LiveData observer set up in
     * init.
     */
    private void sendLocation() {
        if (isNetworkAvailable()) {
            showProgress(true);

            // Custom duration, geofence and POI are sent as 0, upcoming stop as 1, fixed durations as 2
            String selectedId = getSelectedValidityId();
            int shareType;
            if (selectedId != null) {
                switch (selectedId) {
                    case "0":
                    case "2":
                    case "3":
                        shareType = 0;
                        break;
                    case "1":
                        shareType = 1;
                        break;
                    default:
                        shareType = 2;
                        break;
                }
            } else {
                shareType = 2;
            }

            // Finds the validity entry whose id matches the dialog's selection and sends its code,
            // for example id "240" sends "4 Hours" and id "2" sends "geofence"; with no match this
            // throws NoSuchElementException.
            SpinnerItem validityItem = null;
            for (SpinnerItem item : validityItems) {
                if (Objects.equals(item.getSpinnerId(), getSelectedValidityId())) {
                    validityItem = item;
                    break;
                }
            }
            if (validityItem == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            String minutesArray = validityItem.getCode();

            // Minutes are parsed again here, so the value left by validateInput must be numeric.
            mainViewModel.shareLocation(
                    selectedVehicleId,
                    mobileNumber,
                    email,
                    Integer.parseInt(minutes),
                    shareType,
                    "",
                    "",
                    minutesArray,
                    selectedAreaId
            );
        } else {
            showNoNetwork();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_send, menu);
        sendMenuItem = menu.findItem(R.id.menu_send);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Sends only when the send item is tapped and validation passes; the loader panel is shown in
     * addition to the progress sendLocation starts, and only when the network is available.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_send && validateInput()) {
            sendLocation();
            if (isNetworkAvailable()) getBinding().pnlLoader.setVisibility(View.VISIBLE);
        }
        return super.onOptionsItemSelected(item);
    }

    private void showValidityDialog() {
        validityDialog.show();
    }

    private void showVehicleDialog() {
        vehicleDialog.show();
    }

    /**
     * Left package-private because the geofence and POI field openers call it to show the shared
     * area dialog.
     */
    void showAreaDialog() {
        areaDialog.show();
    }

    /**
     * Ids of fixed durations are minutes (60 = one hour, 1440 = one day, 20160 = two weeks), while
     * "0", "1", "2" and "3" mark custom, upcoming stop, geofence and POI. The third value is the
     * code sendLocation sends, and the order matters because init takes index 2 as the default.
     */
    private ArrayList<SpinnerItem> getValidityItems() {
        ArrayList<SpinnerItem> alValidity = new ArrayList<>();

        String custom = getString(R.string.custom);
        String oneHour = getString(R.string.onehour);
        String twoHour = getString(R.string.twohour);
        String fourHour = getString(R.string.fourhour);
        String eightHour = getString(R.string.eighthour);
        String twelveHour = getString(R.string.twelvehour);
        String oneDay = getString(R.string.oneday);
        String threeDay = getString(R.string.threeday);
        String oneWeek = getString(R.string.oneWeek);
        String twoWeeks = getString(R.string.twoweeks);
        String tillUpcomingStop = getString(R.string.till_upcoming_stop);
        String geofence = getString(R.string.tooltip_location_option_geofence);
        String address = getString(R.string.tooltip_location_option_address);

        alValidity.add(new SpinnerItem("0", custom, "custom"));
        alValidity.add(new SpinnerItem("60", oneHour, "1 Hour"));
        alValidity.add(new SpinnerItem("120", twoHour, "2 Hours"));
        alValidity.add(new SpinnerItem("240", fourHour, "4 Hours"));
        alValidity.add(new SpinnerItem("480", eightHour, "8 Hours"));
        alValidity.add(new SpinnerItem("720", twelveHour, "12 Hours"));
        alValidity.add(new SpinnerItem("1440", oneDay, "1 Day"));
        alValidity.add(new SpinnerItem("4320", threeDay, "3 Days"));
        alValidity.add(new SpinnerItem("10080", oneWeek, "1 Week"));
        alValidity.add(new SpinnerItem("20160", twoWeeks, "2 Weeks"));
        alValidity.add(new SpinnerItem("1", tillUpcomingStop, "next_stop"));
        alValidity.add(new SpinnerItem("2", geofence, "geofence"));
        alValidity.add(new SpinnerItem("3", address, "poi"));

        return alValidity;
    }
}
