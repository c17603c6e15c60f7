/*
 * Lists the report schedules for one screen and lets the user add or edit them in
 * AddScheduleActivity. onCreate sets up the toolbar and calls init, which reads screen settings
 * from the intent, attaches the adapter and loads schedules from the API. The request runs on an
 * IO thread and its results are delivered on the main thread. Both the add menu item and a tapped
 * row open the editor through a single result launcher registered in the constructor. An OK result
 * reloads the list, and the screen id, detail screen id and hide flag are passed to the editor
 * unchanged.
 */
package welratec.trakzee.reports.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fleet.express.R;

import adapter.ScheduleReportAdapter;
import app.network.ApiResponse;
import app.databinding.ScheduleReportDetailBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import network.ApiObserver;

import app.ui.BaseActivity;

import welratec.trakzee.models.ScheduleReportDetailItem;

public final class ScheduleReportDetailActivity extends BaseActivity<ScheduleReportDetailBinding> {
    private ScheduleReportAdapter adapter;
    /**
     * screenId must be a decimal integer string, because loadSchedules parses it; the empty
     * default makes Integer.parseInt throw NumberFormatException.
     */
    private String screenId;
    private String detailScreenId;
    private boolean hideReportType;
    private final ActivityResultLauncher<Intent> resultLauncher;

    public ScheduleReportDetailActivity() {
        super(ScheduleBindingFactory.INSTANCE);
        this.detailScreenId = "";
        this.screenId = "";

        final ScheduleReportDetailActivity activity = this;
        // AndroidX requires registerForActivityResult to be called before the activity reaches
        // STARTED, which is why registration happens in the constructor.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult result) {
                onResultReturned(activity, result);
            }
        });
        this.resultLauncher = registerForActivityResult;
    }

    private final void init() {
        String string = getString(R.string.schedule_report);
        setToolbarTitle(string);
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra("screenId");
            if (stringExtra == null) {
                stringExtra = "";
            }
            this.screenId = stringExtra;
            boolean booleanExtra = getIntent().getBooleanExtra("isHideReportType", false);
            this.hideReportType = booleanExtra;
            // detailScreenId is read only when the report type is shown; otherwise it stays empty
            // and is passed on empty.
            if (!booleanExtra) {
                String stringExtra2 = getIntent().getStringExtra("detailScreenId");
                if (stringExtra2 == null) {
                    stringExtra2 = "";
                }
                this.detailScreenId = stringExtra2;
            }
        }
        this.adapter = new ScheduleReportAdapter();
        ((ScheduleReportDetailBinding) getBinding()).rvScheduleReport.setLayoutManager(new LinearLayoutManager(this));
        ((ScheduleReportDetailBinding) getBinding()).rvScheduleReport.setAdapter(this.adapter);
        loadSchedules();
        ScheduleReportAdapter scheduleReportAdapter = this.adapter;
        if (scheduleReportAdapter != null) {
            // Opens the tapped schedule for editing
            final class ItemClickListener extends Lambda implements Function2 {
                ItemClickListener() {
                    super(2);
                }

                /**
                 * invoke ignores the adapter's first argument and passes -1, so only the item data
                 * reaches the editor.
                 */
                public final void onItemClick(int position, ScheduleReportDetailItem data) {
                    // Without a network the editor is not opened and the no-network notice is
                    // shown instead.
                    if (isNetworkAvailable()) {
                        resultLauncher.launch(new Intent(ScheduleReportDetailActivity.this, AddScheduleActivity.class)
                                .putExtra("isEditMode", true)
                                .putExtra("scheduleReportData", data)
                                .putExtra("screenId", screenId)
                                .putExtra("detailScreenId", detailScreenId)
                                .putExtra("isHideReportType", hideReportType));
                    } else {
                        showNoNetwork();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    onItemClick(-1, (ScheduleReportDetailItem) obj2);
                    return Unit.INSTANCE;
                }
            }
            scheduleReportAdapter.setOnItemClickListener(new ItemClickListener());
        }
        ScheduleReportAdapter scheduleReportAdapter2 = this.adapter;
        if (scheduleReportAdapter2 != null) {
            // The adapter uses each item's report name as its label.
            scheduleReportAdapter2.setLabelProvider(new ReportNameMapper());
        }

    }

    private final void loadSchedules() {
        if (isNetworkAvailable()) {
            showProgress(true);
            // The request sends the parsed screen id together with the user id and the selected
            // project id from preferences. ApiObserver receives this activity, and onSuccess
            // replaces the adapter's items.
            getApiService().getScheduleReports(Integer.parseInt(this.screenId), getPrefs().getUserId(), getPrefs().getSelectedProjectId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<ApiResponse<ArrayList<ScheduleReportDetailItem>>>(this) {
                @Override
                public void onSuccess(ApiResponse<ArrayList<ScheduleReportDetailItem>> response) {
                    ScheduleReportAdapter scheduleReportAdapter = adapter;
                    if (scheduleReportAdapter != null) {
                        ArrayList<ScheduleReportDetailItem> data = response.getData();
                        // A response with null data throws NullPointerException here instead of
                        // clearing the list.
                        Objects.requireNonNull(data);
                        scheduleReportAdapter.setItems(data);
                    }
                }
            });
        } else {
            showNoNetwork();
        }
    }

    /**
     * Static helper that receives the activity explicitly from the launcher callback; any result
     * other than OK, such as a cancel, leaves the list as it is.
     */
    private static final void onResultReturned(ScheduleReportDetailActivity activity, ActivityResult activityResult) {
        // -1 is RESULT_OK
        if (activityResult.getResultCode() == -1) {
            activity.loadSchedules();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_search_and_fliter_and_plus, menu);
        // The menu resource also holds search and filter items; only the add item stays visible on
        // this screen.
        menu.findItem(R.id.menu_filter).setVisible(false);
        menu.findItem(R.id.menu_search).setVisible(false);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Unregisters the launcher before super.onDestroy so it no longer receives results.
        this.resultLauncher.unregister();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_add) {
            if (isNetworkAvailable()) {
                this.resultLauncher.launch(new Intent(this, AddScheduleActivity.class)
                        .putExtra("screenId", this.screenId)
                        .putExtra("detailScreenId", this.detailScreenId)
                        .putExtra("isHideReportType", this.hideReportType));
            } else {
                showNoNetwork();
            }
        }
        // The base class handling runs after the add check, so items other than add still get it.
        return super.onOptionsItemSelected(item);
    }
}
