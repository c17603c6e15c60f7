/*
 * A ReportTable of payment history rows that adds no behaviour of its own; its constructor passes
 * the layout, column titles, bottom texts and corner text straight through.
 */
package app.adapter;

import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import table.ReportTable;
import title.TitleItem;
import welratec.trakzee.models.PaymentHistoryItem;

/**
 * The payment history report's table.
 */
public final class PaymentTableAdapter extends ReportTable<PaymentHistoryItem> {

    public PaymentTableAdapter(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        super(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }
}
