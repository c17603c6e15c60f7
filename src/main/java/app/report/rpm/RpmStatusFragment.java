/*
 * Sets up an RPM-status report screen on BaseReportFragment. Unlike the dated reports, it loads
 * with vehicleIds alone and sends no date range. vehicleIds starts as "0" and is replaced when the
 * VehicleFilterDialog2 from createPresenter reports a selection through onSelected, which then
 * reloads. Because the base class is used without a type argument, the title and table methods
 * take raw lists, and the ReportItem openDetail override casts down to RPMStatusItem. Each
 * onRefresh installs a column binder on the table adapter, when one exists, before loading or
 * showing the filter dialog.
 */
package app.report.rpm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import dialog.LoadingDialog;

import app.filter.VehicleFilterDialog2;
import app.filter.VehicleFilterDialog2.OnFilterSelectedListener;

import reportitem.ReportItem;

import app.report.detail.BaseReportFragment;
import app.ui.FilterableAdapter;

import table.ReportTable;

import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import welratec.trakzee.models.RPMStatusItem;

public final class RpmStatusFragment extends BaseReportFragment implements OnFilterSelectedListener {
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
      String title = this.requireActivity().getString(R.string.rpm_status);
      Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getString(R.string.rpm_status)");
      return title;
   }

   @NotNull
   @Override
   public String getReportKey() {
      return "rpm_status";
   }

   @NotNull
   @Override
   public String getReportName() {
      String title = this.requireActivity().getString(R.string.rpm_status);
      Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getString(R.string.rpm_status)");
      return title;
   }

   @NotNull
   @Override
   public String getReportId() {
      return "1864";
   }

   @NotNull
   @Override
   public String getTypeId() {
      // The report id and the type id hold the same value here.
      return "1864";
   }

   @Override
   public void loadData() {
      super.loadData();
      // Only vehicleIds is sent, so getCalFrom and getCalTo play no part in this report's request.
      this.getMBaseReportViewModel().loadRpmStatus(this.vehicleIds);
   }

   @NotNull
   @Override
   public String getMasterLabel() {
      // The corner label uses the status string, where the other summaries use master_object.
      String title = this.requireActivity().getString(R.string.status);
      Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getString(R.string.status)");
      return title;
   }

   @NotNull
   @Override
   public LoadingDialog createPresenter() {
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      // This fragment is the dialog's listener, so a selection lands in onSelected below.
      return new VehicleFilterDialog2(activity, this, 0, false, 0);
   }

   @Nullable
   @Override
   public FilterableAdapter createDataSource() {
      // No filterable data source is supplied, which the nullable return type permits.
      return null;
   }

   public void openDetail(@Nullable RPMStatusItem item) {
   }

   @Override
   public void openDetail(ReportItem item) {
      // This is a raw-typed bridge from the base signature. The cast throws ClassCastException if
      // any ReportItem other than an RPMStatusItem arrives.
      this.openDetail((RPMStatusItem)item);
   }

   @NotNull
   @Override
   public ArrayList buildTitleItems(@NotNull List headers) {
      Intrinsics.checkNotNullParameter(headers, "headers");
      RPMStatusItem.Companion companion = RPMStatusItem.Companion;
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      // With raw types, the companion's title list is returned as a plain ArrayList without an
      // unchecked conversion on the caller's side.
      return companion.getTitleItems(activity, headers);
   }

   @NotNull
   @Override
   public ReportTable createTable(@NotNull FixTableLayout fixTableLayout, @NotNull ArrayList titleItems, @NotNull ArrayList bottomTextItems, @NotNull String cornerText) {
      Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
      Intrinsics.checkNotNullParameter(titleItems, "titleItems");
      Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
      Intrinsics.checkNotNullParameter(cornerText, "cornerText");
      // The table is built from the same four parts as in the typed reports, but its element type
      // is unchecked here.
      return new ReportTable<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
   }

   @Override
   public void onRefresh() {
      // The adapter is read on every refresh. If it is still null, no binder is set this time, and
      // the load path below runs anyway.
      ReportTable<RPMStatusItem> tableAdapter = this.getTableAdapter();
      if(tableAdapter != null) {
         // Paints the table's text cells in the theme font colour.
         final class ThemeTextColorizer extends Lambda implements Function4 {
            ThemeTextColorizer() {
               super(4);
            }

            /**
             * Only textView is used; position, imageView and view are null-checked and then
             * ignored, so every cell gets the same colour whatever its column. The colour is
             * resolved through requireActivity on each call, so binding a cell while the fragment
             * is detached throws.
             */
            public final void applyTextColor(int position, @NotNull TextView textView, @NotNull ImageView imageView, @NotNull View view) {
               Intrinsics.checkNotNullParameter(textView, "textView");
               Intrinsics.checkNotNullParameter(imageView, "<anonymous parameter 2>");
               Intrinsics.checkNotNullParameter(view, "<anonymous parameter 3>");
               textView.setTextColor(ContextCompat.getColor(RpmStatusFragment.this.requireActivity(), R.color.colorThemeFont));
            }

            @Override
            public Object invoke(Object position, Object textView, Object imageView, Object view) {
               this.applyTextColor(((Number)position).intValue(), (TextView)textView, (ImageView)imageView, (View)view);
               return Unit.INSTANCE;
            }
         }

         // A fresh colorizer instance is created and handed to the adapter on every refresh.
         tableAdapter.setColumnBinder(new ThemeTextColorizer());
      }

      // When direct loading is allowed, the current vehicleIds ("0" until a filter is chosen) is
      // requested at once. Otherwise the dialog is shown if it exists.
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
      // The new ids are stored before loadData, so the reload uses this selection.
      this.vehicleIds = vehicleIds;
      this.requireActivity().invalidateOptionsMenu();
      // The tab label is set to Filter before the reload, and the filter event is logged
      // afterwards under rpm_status.
      this.setTabLabel("Filter");
      this.loadData();
      this.logEvent("report_filter", this.getReportKey());
   }
}
