/*
 * Shows tire pressure data for one vehicle, whose id comes from the vehicleId intent extra (0 when
 * absent). onCreate wires two adapters and a bottom sheet, asks TPMSViewModel for data and
 * observes its LiveData. handleTpmsState then fills the main list with non-spare wheels and the
 * sheet's cards with every wheel. Tapping a wheel expands the sheet and scrolls the cards, and
 * BottomSheetStateCallback restores the normal peek height as the sheet moves.
 */
package welratec.trakzee.main;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TpmsAxleAdapter;
import app.adapter.TpmsWheelAdapter2;

import app.dashboard.TPMSViewModel;

import app.databinding.ActivityTpmsBinding;

import app.ui.BaseActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import network.Resource;

import welratec.trakzee.models.TPMSItem;

public final class TPMSActivity
        extends BaseActivity<ActivityTpmsBinding> implements TpmsWheelAdapter2.OnWheelClickListener {

    private BottomSheetBehavior<?> bottomSheetBehavior;
    private TpmsWheelAdapter2 tpmsAdapter;
    private TPMSViewModel tpmsViewModel;
    private TpmsAxleAdapter tpmsBsCardAdapter;
    private ArrayList<TPMSItem.TPMSWheel> wheels = new ArrayList<>();

    public TPMSActivity() {
        super(ActivityTpmsBinding::inflate);
    }

    /**
     * Progress is hidden for every result. An empty wheel list shows the no-data layout and
     * collapses the sheet (state 4) to a peek height of 0, leaving none of it visible. A
     * Resource.Error shows the error dialog.
     */
    private final void handleTpmsState(Resource result) {
        showProgress(false);
        if (result instanceof Resource.Success) {
            Resource.Success success = (Resource.Success) result;
            if (((TPMSItem) success.getData()).getTpmsWheels().size() <= 0) {
                getBinding()
                        .layNoData.getRoot()
                        .setVisibility(0);
                BottomSheetBehavior<?> behavior = this.bottomSheetBehavior;
                if (behavior != null) {
                    behavior.setPeekHeight(0);
                }
                BottomSheetBehavior<?> behavior2 = this.bottomSheetBehavior;
                if (behavior2 != null) {
                    behavior2.setState(4);
                    return;
                }
                return;
            }
            // With data, the no-data layout is hidden (8 is View.GONE). Spare wheels are filtered
            // out of the main list, while the cards get the full list including spares.
            getBinding().layNoData.getRoot().setVisibility(8);
            TpmsWheelAdapter2 wheelAdapter = this.tpmsAdapter;

            ArrayList<TPMSItem.TPMSWheel> arrayList = new ArrayList<>();
            for (TPMSItem.TPMSWheel tpmsWheel : ((TPMSItem) success.getData()).getTpmsWheels()) {
                if (!tpmsWheel.isSpareWheel()) {
                    arrayList.add(tpmsWheel);
                }
            }
            wheelAdapter.setWheelData(arrayList);
            TpmsAxleAdapter tpmsAxleAdapter = this.tpmsBsCardAdapter;
            tpmsAxleAdapter.setItems(((TPMSItem) success.getData()).getTpmsWheels());
            BottomSheetBehavior<?> behavior3 = this.bottomSheetBehavior;
            if (behavior3 != null) {
                // The peek height is 13 handle heights; with a 24 px handle that comes to 312 px.
                behavior3.setPeekHeight(getBinding().layBottomSheet.viewHandle.getHeight() * 13);
                return;
            }
            return;
        }
        if (result instanceof Resource.Error) {
            showErrorDialog();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        this.tpmsViewModel = new ViewModelProvider(this).get(TPMSViewModel.class);
        BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(getBinding().layBottomSheet.bottomSheet);
        this.bottomSheetBehavior = behavior;
        if (behavior != null) {
            behavior.addBottomSheetCallback(new BottomSheetStateCallback());
        }

        // The activity is passed in as the click listener, so wheel taps arrive in onWheelClick.
        this.tpmsAdapter = new TpmsWheelAdapter2(this, this);
        getBinding().rvTpms.setLayoutManager(new LinearLayoutManager(this));

        RecyclerView recyclerView = getBinding().rvTpms;
        recyclerView.setAdapter(this.tpmsAdapter);

        this.tpmsBsCardAdapter = new TpmsAxleAdapter(this);
        RecyclerView cardsRecyclerView = getBinding().layBottomSheet.rvTpmsCards;
        cardsRecyclerView.setAdapter(this.tpmsBsCardAdapter);

        // Data is requested before the observer is attached. LiveData delivers its latest value
        // when observed, and both adapters already exist by then for handleTpmsState to use.
        int intExtra = getIntent().getIntExtra("vehicleId", 0);
        tpmsViewModel.getTpmsTabData(intExtra);
        showProgress(true);
        tpmsViewModel.getTpmsData().observe(this, resource -> handleTpmsState(resource));
        getBinding().ivBack.setOnClickListener(view -> finish());
    }

    /**
     * Sets the peek to half the card list's height, expands the sheet (state 3), then scrolls the
     * cards to position i as given by the wheel adapter.
     */
    @Override
    public void onWheelClick(int i, TPMSItem.Wheels wheels) {
        BottomSheetBehavior<?> bottomSheetBehavior2 = this.bottomSheetBehavior;
        if (bottomSheetBehavior2 != null) {
            bottomSheetBehavior2.setPeekHeight(getBinding().layBottomSheet.rvTpmsCards.getHeight() / 2);
        }
        BottomSheetBehavior<?> bottomSheetBehavior3 = this.bottomSheetBehavior;
        if (bottomSheetBehavior3 != null) {
            bottomSheetBehavior3.setState(3);
        }
        getBinding().layBottomSheet.rvTpmsCards.scrollToPosition(i);
    }

    /**
     * On settling (2), collapsed (4) or half-expanded (6), the peek height goes back to 13 handle
     * heights, undoing the half-list peek set by onWheelClick. Other states leave it unchanged.
     */
    public final class BottomSheetStateCallback
            extends BottomSheetBehavior.BottomSheetCallback {
        @Override
        public void onStateChanged(View view, int i) {
            BottomSheetBehavior<?> behavior;
            if (i == 2) {
                behavior = TPMSActivity.this.bottomSheetBehavior;
                if (behavior == null) {
                    return;
                }
            } else if (i != 4) {
                if (i != 6 || (behavior = TPMSActivity.this.bottomSheetBehavior) == null) {
                    return;
                }
            } else {
                behavior = TPMSActivity.this.bottomSheetBehavior;
                if (behavior == null) {
                    return;
                }
            }
            behavior.setPeekHeight(TPMSActivity.this.getBinding().layBottomSheet.viewHandle.getHeight() * 13);
        }

        @Override
        public void onSlide(View view, float f) {
        }
    }
}
