/*
 * Sets up an idle-summary report screen on top of BaseReportFragment. The subclass supplies its
 * labels, keys, title row, table and detail navigation as overrides. The vehicle selection is held
 * in vehicleIds, which starts empty and is replaced each time the filter dialog built in
 * createPresenter reports a choice through onSelected. onRefresh either loads at once or shows
 * that dialog. A load sends the date range, vehicleIds and the current tab label to the view
 * model, and tapping a row opens IdleDetail with that row and the same range.
 */
package app.report.idle;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import dialog.LoadingDialog;

import app.filter.VehicleFilterDialog2;
import app.filter.VehicleFilterDialog2.OnFilterSelectedListener;

import app.report.detail.BaseReportFragment;

import table.ReportTable;

import title.TitleItem;

import app.util2.AppUtils;

import app.violation.adapter.ExtraAdapter;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import welratec.trakzee.models.Header;
import welratec.trakzee.models.IdleSummaryItem;
import welratec.trakzee.reports.idle.IdleDetail;

public final class IdleSummaryFragment extends BaseReportFragment<IdleSummaryItem> implements OnFilterSelectedListener {
   @NotNull
   private String vehicleIds = "";

   @NotNull
   @Override
   public String getCategory() {
      return "Overview";
   }

   @NotNull
   @Override
   public String getScreenTitle() {
      String title = this.requireActivity().getString(R.string.idle_summary);
      // Kotlin's not-null check throws at once if getString ever yields null, so callers always
      // get a string.
      Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getString(R.string.idle_summary)");
      return title;
   }

   @NotNull
   @Override
   public String getReportKey() {
      return "idle_summary";
   }

   @NotNull
   @Override
   public String getReportName() {
      String title = this.requireActivity().getString(R.string.idle);
      Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getString(R.string.idle)");
      return title;
   }

   @NotNull
   @Override
   public String getReportId() {
      return "1246";
   }

   @NotNull
   @Override
   public String getTypeId() {
      return "1247";
   }

   @Override
   public void loadData() {
      super.loadData();
      // The tab label is sent with the request, which is why onSelected must set it before it
      // calls this method.
      this.getMBaseReportViewModel().loadIdleSummary(this.getCalFrom(), this.getCalTo(), this.vehicleIds, this.getTabLabel());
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
   public Pair<Integer, Integer> getShimmerLayout() {
      return new Pair<>(R.layout.lay_idle_summary_card_shimmer_item, 4);
   }

   @NotNull
   @Override
   public LoadingDialog createPresenter() {
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      // The fragment is passed as the dialog's OnFilterSelectedListener, so choices made in the
      // dialog come back through onSelected.
      return new VehicleFilterDialog2(activity, this, 0, false, 0);
   }

   @NotNull
   @Override
   public ExtraAdapter createDataSource() {
      return new ExtraAdapter();
   }

   @Override
   public void openDetail(@Nullable IdleSummaryItem item) {
      // from and to are the calendars' Date values as epoch milliseconds, and datePosition is
      // passed along with them.
      this.startActivity((new Intent(this.getActivity(), IdleDetail.class)).putExtra("idleSummaryData", item).putExtra("from", this.getCalFrom().getTime().getTime()).putExtra("to", this.getCalTo().getTime().getTime()).putExtra("datePosition", this.getDatePosition()));
      // The stored selected item is reset to an empty string only after the detail screen has been
      // launched.
      this.getPreferences().setSelectedItem("");
   }

   @NotNull
   @Override
   public ArrayList<TitleItem> buildTitleItems(@NotNull List<Header> headers) {
      Intrinsics.checkNotNullParameter(headers, "headers");
      IdleSummaryItem.Companion companion = IdleSummaryItem.Companion;
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      // Column titles come from IdleSummaryItem's companion, built from the given headers with the
      // activity as context.
      return companion.getTitleItems(activity, headers);
   }

   @NotNull
   @Override
   public ReportTable<IdleSummaryItem> createTable(@NotNull FixTableLayout fixTableLayout, @NotNull ArrayList<TitleItem> titleItems, @NotNull ArrayList<TitleItem> bottomTextItems, @NotNull String cornerText) {
      Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
      Intrinsics.checkNotNullParameter(titleItems, "titleItems");
      Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
      Intrinsics.checkNotNullParameter(cornerText, "cornerText");
      return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
   }

   @Override
   public void onRefresh() {
      // When shouldLoadDirectly is true, the current vehicleIds is used at once, and it is still
      // empty if no filter has been chosen. Otherwise the filter dialog is shown if one exists,
      // and loading waits for onSelected.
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
      // The new ids are stored before loadData runs, so the request uses this selection and not
      // the previous one.
      this.vehicleIds = vehicleIds;
      this.requireActivity().invalidateOptionsMenu();
      // The label must be set before loadData, because loadData forwards getTabLabel() with the
      // request. If the order were swapped, the reload would carry the old label.
      this.setTabLabel("Filter");
      this.loadData();
      // The filter event is logged under this report's key, idle_summary, after the reload has
      // been started.
      this.logEvent("report_filter", this.getReportKey());
   }
}
