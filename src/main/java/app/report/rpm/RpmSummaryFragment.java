/*
 * Sets up an RPM-summary report screen on BaseReportFragment that requests data for the chosen
 * date range and vehicleIds. vehicleIds begins as "0" and changes only when the filter dialog from
 * createPresenter reports a selection through onSelected, which stores it, relabels the tab and
 * reloads. onRefresh either loads at once or shows that dialog. A row tap opens
 * RPMSummaryDetailActivity with the row's vehicle number and id plus the date range, and then
 * clears the stored selected item.
 */
package app.report.rpm;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import dialog.LoadingDialog;

import app.filter.VehicleFilterDialog2;
import app.filter.VehicleFilterDialog2.OnFilterSelectedListener;

import app.ui.FilterableAdapter;

import app.report.detail.BaseReportFragment;

import table.ReportTable;

import title.TitleItem;

import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.RPMSummaryItem;
import welratec.trakzee.reports.rpm.RPMSummaryDetailActivity;

public final class RpmSummaryFragment extends BaseReportFragment<RPMSummaryItem> implements OnFilterSelectedListener {
   @NotNull
   private String vehicleIds = "0";

   @NotNull
   @Override
   public String getCategory() {
      return "Overview";
   }

   @NotNull
   @Override
   public String getScreenTitle() {
      String title = this.requireActivity().getString(R.string.rpm_summary);
      Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getString(R.string.rpm_summary)");
      return title;
   }

   @NotNull
   @Override
   public String getReportKey() {
      return "rpm_summary";
   }

   @NotNull
   @Override
   public String getReportName() {
      String title = this.requireActivity().getString(R.string.rpm_summary);
      Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getString(R.string.rpm_summary)");
      return title;
   }

   @NotNull
   @Override
   public String getReportId() {
      return "1865";
   }

   @NotNull
   @Override
   public String getTypeId() {
      return "1867";
   }

   @Override
   public void loadData() {
      super.loadData();
      // Unlike the idle report, the tab label is not part of this request; only the two calendars
      // and vehicleIds are sent.
      this.getMBaseReportViewModel().loadRpmSummary(this.getCalFrom(), this.getCalTo(), this.vehicleIds);
   }

   @NotNull
   @Override
   public String getMasterLabel() {
      String title = this.requireActivity().getString(R.string.master_object);
      Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getStr\u2026g(R.string.master_object)");
      return title;
   }

   @NotNull
   @Override
   public LoadingDialog createPresenter() {
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      return new VehicleFilterDialog2(activity, this, 0, false, 0);
   }

   @Nullable
   @Override
   public FilterableAdapter<RPMSummaryItem, ?> createDataSource() {
      // No filterable data source is supplied, and the return type allows null.
      return null;
   }

   @Override
   public void openDetail(@Nullable RPMSummaryItem item) {
      FragmentActivity activity = this.getActivity();
      // vehicleId starts null and stays null when item is null. A null tap therefore sends null
      // for both vehicle extras instead of failing.
      Integer vehicleId = null;
      Intent intent = new Intent(activity, RPMSummaryDetailActivity.class);
      String vehicleNumber;
      if(item != null) {
         // The vehicle number comes straight from the row; for a null row, a null string is put in
         // the intent.
         vehicleNumber = item.getVehicle();
      } else {
         vehicleNumber = null;
      }

      Intent intentWithNumber = intent.putExtra("vehicle_number", vehicleNumber);
      if(item != null) {
         // Integer.valueOf boxes the id so it can sit in the same nullable variable that the null
         // case leaves empty.
         vehicleId = Integer.valueOf(item.getVehicleId());
      }

      // from and to are the calendars' times as epoch milliseconds. Unlike the idle detail launch,
      // no datePosition extra is sent.
      this.startActivity(intentWithNumber.putExtra("vehicle_id", vehicleId).putExtra("from", this.getCalFrom().getTime().getTime()).putExtra("to", this.getCalTo().getTime().getTime()));
      // The stored selected item is reset to an empty string only after the detail activity has
      // been started.
      this.getPreferences().setSelectedItem("");
   }

   @NotNull
   @Override
   public ArrayList<TitleItem> buildTitleItems(@NotNull List<Header> headers) {
      Intrinsics.checkNotNullParameter(headers, "headers");
      RPMSummaryItem.Companion companion = RPMSummaryItem.Companion;
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      return companion.getTitleItems(activity, headers);
   }

   @NotNull
   @Override
   public ReportTable<RPMSummaryItem> createTable(@NotNull FixTableLayout fixTableLayout, @NotNull ArrayList<TitleItem> titleItems, @NotNull ArrayList<TitleItem> bottomTextItems, @NotNull String cornerText) {
      Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
      Intrinsics.checkNotNullParameter(titleItems, "titleItems");
      Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
      Intrinsics.checkNotNullParameter(cornerText, "cornerText");
      return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
   }

   @Override
   public void onRefresh() {
      // When shouldLoadDirectly is false, nothing loads here; the request waits until the dialog's
      // selection reaches onSelected.
      if(AppUtils.Companion.shouldLoadDirectly()) {
         this.loadData();
      } else {
         LoadingDialog filterDialog = this.getFilterDialog();
         if(filterDialog != null) {
            filterDialog.show();
         }
      }

   }

   @Override
   public void onSelected(@NotNull String companyIds, @NotNull String branchIds, @NotNull String vehicleIds) {
      Intrinsics.checkNotNullParameter(companyIds, "companyIds");
      Intrinsics.checkNotNullParameter(branchIds, "branchIds");
      Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
      // The ids must be stored before loadData, or the reload would still send the previous
      // selection.
      this.vehicleIds = vehicleIds;
      this.requireActivity().invalidateOptionsMenu();
      // The tab label is set, then the reload is started, then the filter event is logged under
      // rpm_summary.
      this.setTabLabel("Filter");
      this.loadData();
      this.logEvent("report_filter", this.getReportKey());
   }
}
