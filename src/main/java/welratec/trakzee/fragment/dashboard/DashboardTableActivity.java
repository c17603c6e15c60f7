/*
 * Shows the table stored in the shared AppConfig as a grid with fixed headers and sends cell taps
 * to other screens. onCreate reads the table and turns its column header strings into TitleItem
 * headers. It then hands headers and rows to a TableAdapter bound to the layout's table view. The
 * cell-click callback opens a nested table, a form, a vehicle screen or a map, depending on the
 * tapped cell. The table must be in AppConfig before this activity starts, and onDestroy clears it
 * only when the activity is finishing.
 */
package welratec.trakzee.fragment.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fleet.express.R;

import kotlin.Unit;

import app.ui.BaseActivity;

import app.databinding.ActivityBaseReportDetailBinding;

import java.util.ArrayList;

import adapter.TableAdapter;

import app.util2.AppConfig;
import app.util2.AppUtils;

import title.TitleItem;

import welratec.trakzee.main.TableFormActivity;
import welratec.trakzee.main.tooltip.SingleVehicleActivity;
import welratec.trakzee.models.AlertDetailCardItem;
import welratec.trakzee.models.LiveTrackingModel;
import welratec.trakzee.models.Table;
import welratec.trakzee.reports.alert.AlertDetailMapActivity;

public final class DashboardTableActivity extends BaseActivity<ActivityBaseReportDetailBinding> {
    public DashboardTableActivity() {
        super(BindingInflater.INSTANCE);
    }

    /**
     * Returns an empty list, never null, when the table or its header list is null or empty, so
     * callers need only an isEmpty check. Each header string becomes one TitleItem, in the same
     * order.
     */
    private ArrayList<TitleItem> buildColumnHeaders(Table response) {
        ArrayList<TitleItem> tableHeader = new ArrayList<>();
        if (response != null && response.getColumnHeader() != null && !response.getColumnHeader().isEmpty()) {
            for (String header : response.getColumnHeader()) {
                tableHeader.add(new TitleItem(header));
            }
        }
        return tableHeader;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBinding().panelTableView.getRoot().setVisibility(View.VISIBLE);
        getBinding().panelTableView.fixTableLayout.setVerticalHeaderTextColor(ContextCompat.getColor(this, R.color.colorThemeFont));

        // With no stored table, nothing is drawn and no toolbar or title is set, though the table
        // panel above was already made visible.
        Table table = AppConfig.INSTANCE.getTable();
        if (table != null) {
            ArrayList<TitleItem> tableHeader = buildColumnHeaders(table);
            // Both checks must pass before the adapter is built: with no headers there are no
            // columns, and a non-empty row list is what makes the get(0) below safe to reach.
            if (!tableHeader.isEmpty() && !table.getTableData().isEmpty()) {
                TableAdapter adapter = new TableAdapter(getBinding().panelTableView.fixTableLayout, tableHeader);
                // Rows are shown only when the first row has as many cells as there are headers.
                // For example, 4 headers and a 4-cell first row show every row, while a 3-cell
                // first row gives an empty table. Rows after the first are not compared.
                adapter.setTableData(tableHeader.size() == table.getTableData().get(0).size() ? table.getTableData() : new ArrayList<>());
                // The listener is a Kotlin function type, so it returns Unit. A table tap takes
                // priority over a form tap, and both take priority over a plain clickable cell. A
                // cell that is none of these does nothing.
                adapter.setOnCellClickListener((position, table1, tableData, isTableClicked, isFormClicked, formData) -> {
                    if (isTableClicked) {
                        AppUtils.Companion.openTable(DashboardTableActivity.this, table1, "1");
                    }else if (isFormClicked){
                        startActivity(new Intent(DashboardTableActivity.this,TableFormActivity.class).putExtra("tableFormData",formData));
                    }else if (tableData.isClickable()) {
                        // Without coordinates but with a vehicle id, open the vehicle; otherwise show the location on the map
                        if (tableData.getLat() == 0.0 && tableData.getLng() == 0.0 && tableData.getId() != 0) {
                            LiveTrackingModel openTooltipModel = new LiveTrackingModel();
                            openTooltipModel.setVehicleNumber(tableData.getValue());
                            openTooltipModel.setVehicleId(tableData.getId());
                            Intent intent2 = new Intent(this, SingleVehicleActivity.class);
                            startActivity(intent2.putExtra("openTooltipModel", openTooltipModel));
                        } else {
                            AlertDetailCardItem alertData = new AlertDetailCardItem();
                            alertData.setLocation(tableData.getValue());
                            alertData.setLat(tableData.getLat());
                            alertData.setLng(tableData.getLng());
                            Intent intent = new Intent(this, AlertDetailMapActivity.class);
                            startActivity(intent.putExtra("alertData", alertData));
                        }
                    }
                    return Unit.INSTANCE;
                });
            }
            // This runs whenever a table exists, even if the headers or rows were empty, so the
            // screen still gets its toolbar and heading.
            setupToolbar();
            setTitle(AppUtils.Companion.getText("3015", table.getMainHeader()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared table once this screen is gone, so it is not kept after the activity
        // ends.
        // A rotation only recreates the screen, which reads the table again, so it stays then.
        if (isFinishing()) {
            AppConfig.INSTANCE.setTable(null);
        }
    }
}
