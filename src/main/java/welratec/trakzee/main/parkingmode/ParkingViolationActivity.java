/*
 * Shows an alert screen listing vehicles that raised a parking violation, with an alarm that
 * sounds until the switch is turned on or the user leaves. Vehicles come from the launching intent
 * and, while the activity is started, from "parkingData" broadcasts. Both paths add to the
 * vehicles list and call updateViews, which gives the list to the adapter and restarts the alarm.
 * Exit, or View on Map when online, sends the listed vehicles to setParking, clears the list and
 * finishes. On success, the matching ids are removed from the stored parking ids.
 */
package welratec.trakzee.main.parkingmode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.ParkingViolationAdapter;
import app.databinding.ActivityParkingViolationBinding;
import app.network.ApiResponse;
import app.ui.BaseActivity;
import app.ui.FilterableAdapter;

import com.fleet.express.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.collections.CollectionsKt;

import network.ApiObserver;
import api.RequestParams;

import com.google.gson.JsonObject;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.models.ParkingDetailItem;

public final class ParkingViolationActivity
        extends BaseActivity<ActivityParkingViolationBinding>
        implements CompoundButton.OnCheckedChangeListener {


    /**
     * Vehicles on screen. It is replaced in init and appended to by init and the receiver, and it
     * is read when building the request and the map intent.
     */
    private ArrayList<ParkingDetailItem> vehicles = new ArrayList<>();;

    /**
     * Set once the list has any vehicle and never reset in this class, so each later updateViews
     * call replays the alarm.
     */
    private boolean hasItems;
    private ParkingViolationAdapter adapter;


    public ParkingViolationActivity() {
        super(ParkingViolationBindingInflater.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // These flags turn the screen on and keep it on over the lock screen, so an alert that
        // arrives while the device is locked is seen.
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The receiver is registered only between onStart and onStop, so broadcasts sent while the
        // activity is stopped are missed. From API 33 it is registered as not exported, so other
        // apps cannot deliver to it.
        IntentFilter filter = new IntentFilter("parkingData");
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(violationReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(violationReceiver, filter);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(violationReceiver);
    }

    private void init() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Prepared before updateViews runs, since updateViews plays the alarm.
        getUtils().prepareAlarm();
        vehicles = new ArrayList<>();
        adapter = new ParkingViolationAdapter();
        getBinding().rvVehicles.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvVehicles.setAdapter(adapter);
        getBinding().swAlarm.setOnCheckedChangeListener(this);

        getBinding().btnExit.setOnClickListener(v -> onExitClick(v));
        getBinding().btnViewOnMap.setOnClickListener(v -> onMapClick(v));

        if (getIntent() != null) {
            String vehicleName;
            int vehicleId = getIntent().getIntExtra("parking_vehicle_id", 0);
            String obj = getIntent().getStringExtra("parking_vehicle_number");
            vehicleName = obj != null ? obj : "";
            // An id of 0, which is also the extra's default, adds nothing. For example, id 42 with
            // number "AB12" adds the item (42, "AB12"), and a missing number gives an empty name.
            if ((vehicleId == 0 ? 0 :1) != 0) {
                vehicles.add(new ParkingDetailItem(vehicleId, vehicleName));
            }
        }

        // The adapter is cleared before updateViews gives it the full list again.
        FilterableAdapter adp = adapter;
        if (adp != null) {
            if (adp != null) {
                adp.clearItems();
            }
            updateViews();
        }

    }

    private void updateViews() {
        if (vehicles.size() > 0) {
            hasItems = true;
        }
        ParkingViolationAdapter parkingViolationAdapter = adapter;
        if (parkingViolationAdapter != null) {
            parkingViolationAdapter.setVehicles(vehicles);
        }

        // With items, the switch is re-enabled and unchecked, and the alarm is stopped and then
        // played so it starts over.
        if (hasItems) {
            getBinding().swAlarm.setEnabled(true);
            getBinding().swAlarm.setChecked(false);
            getUtils().stopAlarm();
            getUtils().playAlarm();
        }
    }

    /**
     * vehicle_data is serialized when the request is built, before handleButtonClick clears the
     * list. On success, stored parking ids that match a vehicle in the list when the request was
     * sent are dropped. For example, stored ["3","7","9"] with listed ids 3 and 9 leaves ["7"].
     */
    private void sendVehicleData() {
        // A copy is taken because the live list is cleared right after this call, while the
        // success callback still needs the sent ids.
        final List<ParkingDetailItem> sentVehicles = new ArrayList<>(vehicles);
        if (isNetworkAvailable()) {
            getApiService().setParking(RequestParams.of(
                    new Pair<>("fcm_key", getPrefs().getFcmToken()),
                    new Pair<>("project_id", getPrefs().getSelectedProjectId()),
                    new Pair<>("vehicle_data", RequestParams.serialize(vehicles))))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<ApiResponse<JsonObject>>(this) {
                        @Override
                        public void onSuccess(ApiResponse<JsonObject> response) {
                            Intrinsics.checkNotNullParameter(response, "response");
                            // A failed response shows its message and leaves the stored ids
                            // unchanged.
                            if (!response.isSuccess()) {
                                ParkingViolationActivity.this.showToast(response.getMessage());
                            } else {
                                ArrayList<String> updatedVehicleList = new ArrayList<>();
                                List<ParkingDetailItem> list = sentVehicles;
                                // Collects the sent vehicles' ids as Integers so that each stored
                                // string id, once parsed, can be looked up.
                                ArrayList list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                                Iterator it = list.iterator();
                                while (it.hasNext()) {
                                    ParkingDetailItem parkingDetailItem = (ParkingDetailItem) it.next();
                                    list2.add(Integer.valueOf(parkingDetailItem.getVehicleId()));
                                }
                                Iterator it2 = ParkingViolationActivity.this.getPrefs().getParkingObjectIds().iterator();
                                while (it2.hasNext()) {
                                    String storedVehicleId = (String) it2.next();
                                    // parseInt throws NumberFormatException if a stored id is not
                                    // numeric.
                                    boolean contains = list2.contains(Integer.parseInt(storedVehicleId));
                                    if (!contains) {
                                        updatedVehicleList.add(storedVehicleId);
                                    }
                                }
                                // The filtered list replaces the stored one and keeps its original
                                // order.
                                ParkingViolationActivity.this.getPrefs().setParkingObjectIds(updatedVehicleList);
                            }

                        }
                    });
        } else {
            showNoNetwork();
        }
    }

    private void onExitClick(View view) {
        handleButtonClick(view);
    }

    private void onMapClick(View view) {
        handleButtonClick(view);
    }

    private final void handleButtonClick(View view) {
        int id = view.getId();
        // Exit stops the alarm and falls through to the shared ending. View on Map builds an int
        // array of the listed ids and, only when online, stops the alarm and opens
        // BottomNavigationActivity with isFromViolation and violationObjectId. When offline it
        // shows the no-network notice and returns, leaving the screen and list as they are. Any
        // other id does nothing.
        if (id != R.id.btnExit) {
            if (id == R.id.btnViewOnMap) {
                ArrayList<ParkingDetailItem> arrayList = new ArrayList<>(this.vehicles);
                int[] iArr = new int[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    iArr[i] = ((ParkingDetailItem) arrayList.get(i)).getVehicleId();
                }
                if (isNetworkAvailable()) {
                    getUtils().stopAlarm();
                    startActivity(new Intent(this, BottomNavigationActivity.class)
                            .addFlags(67108864)
                            .putExtra("isFromViolation", true)
                            .putExtra("violationObjectId", iArr));
                } else {
                    showNoNetwork();
                    return;
                }
            } else {
                return;
            }
        } else {
            getUtils().stopAlarm();
        }
        // Both buttons end here. sendVehicleData shows the no-network notice itself when offline,
        // and the list is still cleared and the screen closed.
        sendVehicleData();
        this.vehicles.clear();
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(buttonView, "buttonView");
        // Turning the switch on silences the alarm and disables the switch so it cannot be turned
        // back off. Turning it off does nothing. updateViews re-enables and unchecks it when
        // another vehicle arrives.
        if (isChecked) {
            getBinding().swAlarm.setEnabled(false);
            getUtils().stopAlarm();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the alarm however the activity ends, not only through the two buttons.
        getUtils().stopAlarm();
    }

    private final BroadcastReceiver violationReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent != null ? intent.getAction() : null;
            // Only an intent whose action is exactly "parkingData" is handled; a null intent or
            // action is ignored.
            if (action != null && action.hashCode() == -1721205886 && action.equals("parkingData")) {
                int vehicleId = intent.getIntExtra("parking_vehicle_id", 0);
                String obj = intent.getStringExtra("parking_vehicle_number");
                String vehicleNumber = obj != null ? obj : "";

                List<ParkingDetailItem> data = vehicles;
                // Gathers the listed ids to test the incoming one for a duplicate. For example,
                // with listed ids [5, 8], an incoming 8 adds nothing, while an incoming 9 appends
                // (9, number).
                ArrayList _vehicleIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
                for (ParkingDetailItem item : data) {
                    _vehicleIds.add(item.getVehicleId());
                }

                boolean vehicleExists = false;
                Iterator it = _vehicleIds.iterator();
                while (it.hasNext()) {
                    if (vehicleId == (Integer) it.next()) {
                        vehicleExists = true;
                        break;
                    }

                }
                // A duplicate or zero id is not added, but the adapter is still refreshed below
                // and, if hasItems is set, the alarm restarts.
                if (!vehicleExists && vehicleId != 0) {
                    vehicles.add(new ParkingDetailItem(vehicleId, vehicleNumber));
                }
                if (adapter != null) {
                    FilterableAdapter adp = adapter;
                    if (adp != null) {
                        adp.clearItems();
                    }
                    updateViews();
                }
            }

        }
    };
}
