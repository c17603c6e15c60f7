/*
 * Shows the system log report and lets the user narrow it by error type without refetching when
 * the vehicle choice is unchanged. toArrayList keeps each fetched list whole in allLogs, and the
 * table receives only the subset that getFilteredLogs and filterLogs pick using filterIndex.
 * onSelectionConfirmed stores the vehicle ids and error position, then either refilters the cached
 * list or, for a new vehicle set, reloads. Tapping a row fills the detail dialog with the row's
 * data string and error statuses. onRefresh creates an empty cache and rebuilds that dialog before
 * any load.
 */
package systemlog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import adapter.SystemLogErrorAdapter;
import app.databinding.SystemLogDetailBinding;
import app.ui.FilterableAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import dialog.LoadingDialog;
import app.filter.FilterDialog4;
import app.report.detail.BaseReportFragment;
import table.ReportTable;
import title.TitleItem;
import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.SystemLogReportItem;

public final class SystemLogFragment extends BaseReportFragment<SystemLogReportItem> implements FilterDialog4.SelectionCallback {
    /**
     * Unfiltered copy of the last fetched list; the table shows a filtered subset of it. It is
     * null until onRefresh or toArrayList sets it, and filterLogs throws while it is null.
     */
    private ArrayList<SystemLogReportItem> allLogs;
    /**
     * Recreated together with the dialog in createDetailDialog; showDetail writes into it before
     * showing the dialog.
     */
    private SystemLogDetailBinding dialogBinding;
    private AlertDialog detailDialog;
    /**
     * Error filter position from the dialog. It is 0 until the first confirmation, which selects
     * all logs.
     */
    private int filterIndex;
    private String vehicleIds;
    /**
     * Vehicle ids used for the last fetch. Comparing against them decides between refiltering the
     * cache and refetching, and the empty start value makes a first non-empty selection always
     * refetch.
     */
    private String lastVehicleIds = "";
    /**
     * One adapter for the error list, kept across dialog rebuilds and refilled for each detail.
     */
    private SystemLogErrorAdapter errorAdapter = new SystemLogErrorAdapter();

    @Override
    public FilterableAdapter<SystemLogReportItem, ?> createDataSource() {
        return null;
    }

    @Override
    public String getTypeId() {
        return "1288";
    }

    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_object);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026g(R.string.master_object)");
        return string;
    }

    @Override
    public String getScreenTitle() {
        String string = requireActivity().getString(R.string.system_log);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.system_log)");
        return string;
    }

    @Override
    public String getReportName() {
        String string = requireActivity().getString(R.string.system_log);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.system_log)");
        return string;
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getReportId() {
        return "1288";
    }

    @Override
    public String getReportKey() {
        return "system_log_summary";
    }

    @Override
    public ArrayList<SystemLogReportItem> toArrayList(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Only an ArrayList is cached and filtered; any other payload goes to the base conversion
        // unchanged.
        ArrayList obj = data instanceof ArrayList ? (ArrayList) data : null;
        if (obj == null) {
            return super.toArrayList(data);
        }
        // A fresh list is made each time so the cache holds the full result even when the returned
        // rows are a subset. For example, with filterIndex 13 only rows with two or more statuses
        // come back, but every row stays in allLogs.
        this.allLogs = new ArrayList<>();
        this.allLogs.addAll(obj);
        return getFilteredLogs();
    }

    @Override
    public ArrayList<TitleItem> buildTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        SystemLogReportItem.Companion companion = SystemLogReportItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override
    public LoadingDialog createPresenter() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return new FilterDialog4(requireActivity, this);
    }

    @Override
    public ReportTable<SystemLogReportItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The request always goes out with "Open" and the stored vehicle ids, which are null until
        // a selection is confirmed.
        getMBaseReportViewModel().loadSystemLog(this.vehicleIds, "Open");
    }

    @Override
    public void onRefresh() {
        // Resets the cache and rebuilds the detail dialog before any data arrives, so filtering
        // and showDetail have a list and a dialog to work with.
        this.allLogs = new ArrayList<>();
        createDetailDialog();
        if (AppUtils.Companion.shouldLoadDirectly()) {
            loadData();
        } else {
            LoadingDialog dialog = getFilterDialog();
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    @Override
    public void openDetail(SystemLogReportItem systemLogReportItem) {
        // A null row is ignored.
        if (systemLogReportItem != null) {
            showDetail(systemLogReportItem);
        }
    }

    @Override
    public void onSelectionConfirmed(String companyIds, String branchIds, String vehicleIds, int selectedErrorPosition) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();
        this.filterIndex = selectedErrorPosition;
        requireActivity().invalidateOptionsMenu();
        // With the same vehicle set as the last fetch, the cached logs are refiltered locally with
        // the new error position. A different set records the ids, relabels the tab "Filter" and
        // fetches again, and toArrayList applies the error filter when the data returns.
        if (Intrinsics.areEqual(this.lastVehicleIds, vehicleIds)) {
            ReportTable<SystemLogReportItem> reportTable = getTableAdapter();
            ArrayList<SystemLogReportItem> items;
            Boolean isEmpty;
            if (reportTable != null && (items = reportTable.getItems()) != null) {
                isEmpty = items.isEmpty();
            } else {
                isEmpty = null;
            }
            // Throws a NullPointerException when there is no table or it has no item list, so this
            // path needs the table to exist already.
            Intrinsics.checkNotNull(isEmpty);
            // An empty table or cache requests fresh data; otherwise the table is cleared. Either way, the rows
            // filtered from the current cache are then added.
            if (isEmpty.booleanValue() || (this.allLogs != null && this.allLogs.isEmpty())) {
                loadData();
            } else {
                ReportTable<SystemLogReportItem> currentTable = getTableAdapter();
                if (currentTable != null) {
                    currentTable.clearData();
                }
            }
            ReportTable<SystemLogReportItem> filteredTable = getTableAdapter();
            if (filteredTable != null) {
                filteredTable.setData(getFilteredLogs());
            }
            // Reapplies the current sort to the refiltered rows by looking up the column for the
            // sort key; -1 is passed if the table is gone when the index is read.
            ReportTable<SystemLogReportItem> sortTable = getTableAdapter();
            if (sortTable != null) {
                ReportTable<SystemLogReportItem> columnTable = getTableAdapter();
                sortTable.sortColumn(columnTable != null ? columnTable.getColumnIndex(getSortOrder().getSortKey()) : -1, getSortOrder().isAscending());
            }
        } else {
            this.lastVehicleIds = vehicleIds;
            setTabLabel("Filter");
            loadData();
        }
        // Logged on both paths, whether the logs were refiltered or refetched.
        logEvent("report_filter", getReportKey());
    }

    /**
     * Builds a new dialog and binding on every call. If any step throws, the error is printed and
     * the previous dialog and binding stay in place.
     */
    private final void createDetailDialog() {
        try {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(requireActivity);
            SystemLogDetailBinding inflate = SystemLogDetailBinding.inflate(getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
            this.dialogBinding = inflate;
            if (inflate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                inflate = null;
            }
            alertDialogBuilder.setView(inflate.getRoot());
            alertDialogBuilder.setTitle(getString(R.string.system_log_detail));
            SystemLogDetailBinding systemLogDetailBinding = this.dialogBinding;
            if (systemLogDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                systemLogDetailBinding = null;
            }
            // The shared errorAdapter is attached to the new list view, so showDetail can refill
            // it without touching the dialog.
            systemLogDetailBinding.rvErrorStatus.setAdapter(this.errorAdapter);
            // The close button only dismisses, so the dialog and binding are kept for the next
            // row.
            alertDialogBuilder.setNegativeButton(getString(R.string.close), (dialog, which) -> dismissDialog(dialog, which));
            this.detailDialog = alertDialogBuilder.create();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * More than one error status shows "n" and the error list. Exactly one status with an empty id
     * shows "0" and hides the list. Exactly one status with an id shows that id and the list. With
     * no statuses, the id text shows "0" and the list is hidden.
     */
    private final void showDetail(SystemLogReportItem systemLogReportItem) {
        SystemLogDetailBinding systemLogDetailBinding = null;
        if (systemLogReportItem.getErrorStatuses().size() > 1) {
            SystemLogDetailBinding systemLogDetailBinding2 = this.dialogBinding;
            if (systemLogDetailBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                systemLogDetailBinding2 = null;
            }
            systemLogDetailBinding2.tvErrorId.setText("n");
            SystemLogDetailBinding systemLogDetailBinding3 = this.dialogBinding;
            if (systemLogDetailBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                systemLogDetailBinding3 = null;
            }
            systemLogDetailBinding3.layoutErrors.setVisibility(View.VISIBLE);
        } else if (systemLogReportItem.getErrorStatuses().size() == 1) {
            if (Intrinsics.areEqual(((SystemLogReportItem.ErrorStatus) systemLogReportItem.getErrorStatuses().get(0)).getErrorId(), "")) {
                SystemLogDetailBinding systemLogDetailBinding4 = this.dialogBinding;
                if (systemLogDetailBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                    systemLogDetailBinding4 = null;
                }
                systemLogDetailBinding4.tvErrorId.setText("0");
                SystemLogDetailBinding systemLogDetailBinding5 = this.dialogBinding;
                if (systemLogDetailBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                    systemLogDetailBinding5 = null;
                }
                systemLogDetailBinding5.layoutErrors.setVisibility(View.GONE);
            } else {
                SystemLogDetailBinding systemLogDetailBinding6 = this.dialogBinding;
                if (systemLogDetailBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                    systemLogDetailBinding6 = null;
                }
                systemLogDetailBinding6.tvErrorId.setText(((SystemLogReportItem.ErrorStatus) systemLogReportItem.getErrorStatuses().get(0)).getErrorId());
                SystemLogDetailBinding systemLogDetailBinding7 = this.dialogBinding;
                if (systemLogDetailBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                    systemLogDetailBinding7 = null;
                }
                systemLogDetailBinding7.layoutErrors.setVisibility(View.VISIBLE);
            }
        } else {
            this.dialogBinding.tvErrorId.setText("0");
            this.dialogBinding.layoutErrors.setVisibility(View.GONE);
        }
        SystemLogDetailBinding systemLogDetailBinding8 = this.dialogBinding;
        if (systemLogDetailBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
        } else {
            systemLogDetailBinding = systemLogDetailBinding8;
        }
        // The data string and the status list are set in every case, even when the error list is
        // hidden.
        systemLogDetailBinding.tvDataString.setText(systemLogReportItem.getDataString());
        this.errorAdapter.setItems(systemLogReportItem.getErrorStatuses());
        // Nothing is shown if createDetailDialog failed and left the dialog null.
        Dialog dialog = this.detailDialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Returns a new list each time, never the cache itself, so changes to the result leave allLogs
     * as it is. "all" copies every log, "n" keeps logs with more than one status, and any other id
     * keeps only logs with exactly one status that matches it. Logs with no statuses therefore
     * appear only under "all".
     */
    private final ArrayList<SystemLogReportItem> filterLogs(String errorId) {
        ArrayList<SystemLogReportItem> arrayList = null;
        if (Intrinsics.areEqual(errorId, "all")) {
            ArrayList<SystemLogReportItem> arrayList2 = this.allLogs;
            if (arrayList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("alSort");
            } else {
                arrayList = arrayList2;
            }
            return new ArrayList<>(arrayList);
        } else if (Intrinsics.areEqual(errorId, "n")) {
            ArrayList<SystemLogReportItem> result = new ArrayList<>();
            ArrayList<SystemLogReportItem> arrayList3 = this.allLogs;
            if (arrayList3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("alSort");
            } else {
                arrayList = arrayList3;
            }
            for (SystemLogReportItem item : arrayList) {
                if (item.getErrorStatuses().size() > 1) {
                    result.add(item);
                }
            }
            return result;
        } else {
            ArrayList<SystemLogReportItem> result = new ArrayList<>();
            ArrayList<SystemLogReportItem> arrayList4 = this.allLogs;
            if (arrayList4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("alSort");
            } else {
                arrayList = arrayList4;
            }
            for (SystemLogReportItem item : arrayList) {
                if (item.getErrorStatuses().size() == 1) {
                    // With exactly one status, the loop checks only that status, and break stops
                    // after the first match so a row is added once.
                    for (SystemLogReportItem.ErrorStatus status : item.getErrorStatuses()) {
                        if (Intrinsics.areEqual(status.getErrorId(), errorId)) {
                            result.add(item);
                            break;
                        }
                    }
                }
            }
            return result;
        }
    }

    // Index 0 selects all logs, 13 logs with several errors, any other index the error id (index - 1).
    private final ArrayList<SystemLogReportItem> getFilteredLogs() {
        // For example, position 1 gives error id "0", position 5 gives "4", position 13 gives "n"
        // and position 0 gives "all".
        int i = this.filterIndex;
        String errorId = "all";
        if (i != 0) {
            if (i == 13) {
                errorId = "n";
            } else {
                errorId = String.valueOf(i - 1);
            }
        }
        return filterLogs(errorId);
    }
}
