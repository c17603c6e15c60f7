/*
 * Defines what a report screen must provide: identifiers and labels, a table built from title and
 * bottom-text items, title items built from headers, an adapter, a refresh hook and a way to open
 * one item's detail. The type T ties the table, the adapter and the detail hook to the same item
 * kind. The nested static helpers give fallback values for the optional hooks, and each takes the
 * overview it serves.
 */
package app.report.detail;

import androidx.annotation.NonNull;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import app.ui.FilterableAdapter;

import java.util.ArrayList;
import java.util.List;

import header.HeaderView;
import reportitem.ReportItem;
import kotlin.Pair;
import table.ReportTable;
import title.TitleItem;

import welratec.trakzee.models.Header;

public interface ReportOverview<T extends ReportItem> {

    public static final class DefaultImpls {

        public static <T extends ReportItem> boolean isFilterable(ReportOverview<T> reportOverview) {
            return true;
        }

        public static <T extends ReportItem> int getDefaultSortIndex(ReportOverview<T> reportOverview) {
            return -1;
        }

        /**
         * Pairs the generic card shimmer layout with the count 4; the driver alert report
         * overrides this with its own layout and the same count.
         */
        public static <T extends ReportItem> Pair<Integer, Integer> getShimmerLayout(ReportOverview<T> reportOverview) {
            return  new Pair<>(R.layout.lay_report_card_shimmer_item, 4);
        }

        /**
         * Null means no empty-state view is supplied unless an implementation overrides this.
         */
        public static <T extends ReportItem> HeaderView<?> getEmptyStateView(ReportOverview<T> reportOverview) {
            return null;
        }
    }

    String getTypeId();

    /**
     * Not getTitle: an Activity's getTitle is final.
     */
    String getScreenTitle();

    String getReportKey();

    String getCategory();

    String getReportName();

    String getReportId();

    String getMasterLabel();

    @NonNull
    ReportTable<T> createTable(FixTableLayout fixTableLayout,
                               ArrayList<TitleItem> titleItems,
                               ArrayList<TitleItem> bottomTextItems, String cornerText);

    void onRefresh();

    FilterableAdapter<T, ?> createDataSource();

    ArrayList<TitleItem> buildTitleItems(List<Header> headers);

    void openDetail(T item);

}
