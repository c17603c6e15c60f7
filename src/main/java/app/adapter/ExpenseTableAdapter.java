package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.Iterator;

import table.ReportTable;
import title.TitleItem;

import welratec.trakzee.models.ExpenseDetail;

/**
 * Report table of expense rows. Only the bill column gets custom binding: a download icon when an
 * attachment exists, otherwise the text "--".
 */
public final class ExpenseTableAdapter extends ReportTable<ExpenseDetail> {

    private String placeHolder = "";
    private Context context;
    private tc.l_2<? super String, ic.v_2> clickListener;


    public ExpenseTableAdapter(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText) {
        super(fixTableLayout, titles, bottomText, cornerText);
        uc.l_2.g(fixTableLayout, "fixTableLayout");
        uc.l_2.g(titles, "titles");
        uc.l_2.g(bottomText, "bottomText");
        uc.l_2.g(cornerText, "cornerText");
        Context context = fixTableLayout.getContext();
        uc.l_2.f(context, "fixTableLayout.context");
        this.context = context;
        this.bindItems(
                new tc.q_2() {

                    public final void bindRow(int position, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                        uc.l_2.g(textViews, "textViews");
                        uc.l_2.g(imageViews, "imageViews");
                        try {
                            ExpenseTableAdapter adapter = ExpenseTableAdapter.this;
                            ExpenseDetail item = adapter.getItem(position);
                            Iterator<TitleItem> i = titles.iterator();
                            // If no title has the key "expense_bill", titlePos stays 0 and column
                            // 0 is used. If several titles match, the last match wins.
                            int titlePos = 0;
                            int position2 = 0;
                            // Finds the column that holds the bill attachment
                            while (i.hasNext()) {
                                Object title = i.next();
                                int nextPosition = position2 + 1;
                                // position2 starts at 0 and only goes up, so this branch can only
                                // be reached after int overflow.
                                if (position2 < 0) {
                                    jc.n_2.o();
                                }
                                TitleItem titleItem = (TitleItem) title;
                                if (uc.l_2.b(titleItem.getKey(), "expense_bill")) {
                                    titlePos = position2;
                                }
                                position2 = nextPosition;
                            }

                            // The text and image lists are indexed by the same column position as
                            // the titles list.
                            Object tv = textViews.get(titlePos);
                            uc.l_2.f(tv, "textViews[indexDownload]");
                            TextView textView = (TextView) tv;
                            tv = imageViews.get(titlePos);
                            uc.l_2.f(tv, "imageViews[indexDownload]");
                            ImageView imageView = (ImageView) tv;

                            // Both an empty attachment and "--" count as no bill. Visibility is
                            // set in both branches, so neither state carries over from a previous
                            // bind.
                            if (uc.l_2.b(item.getBillAttachment(), "") || uc.l_2.b(item.getBillAttachment(), "--")) {
                                textView.setText("--");
                                textView.setVisibility(View.VISIBLE);
                                imageView.setVisibility(View.GONE);
                            } else {
                                ExpenseTableAdapter.this.showIcon(R.drawable.ic_file_download, imageView, textView);
                                // The lambda captures this row's item, so a click reports that
                                // row's attachment and not the last one bound.
                                imageView.setOnClickListener(view -> {
                                    onDownloadClicked(ExpenseTableAdapter.this, item, view);
                                });

                            }
                        } catch (Exception e) {
                            // Any exception, such as titlePos falling outside the view lists, is
                            // only printed. The row keeps whatever was bound before the failure.
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public Object g(Object o, Object o1, Object o2) {
                        // Unboxes the position and casts both view lists before forwarding to
                        // bindRow. A value of the wrong type throws here.
                        bindRow(((Number) o).intValue(), (ArrayList) o1, (ArrayList) o2);
                        return ic.v_2.a;
                    }


                }
        );
    }


    /**
     * Passes the clicked row's bill attachment to the click listener, or does nothing when no
     * listener is set.
     */
    private static void onDownloadClicked(
            ExpenseTableAdapter adapter,
            ExpenseDetail item,
            View originalView) {

        uc.l_2.g(adapter, "this$0");
        uc.l_2.g(item, "$item");

        tc.l_2<String, ic.v_2> listener = adapter.getClickListener();
        if (listener != null) {
            listener.h(item.getBillAttachment());
        }
    }


    public final tc.l_2<String, ic.v_2> getClickListener() {
        // The setter accepts a listener of any supertype of String, so this cast is unchecked. The
        // only argument ever passed through it is a String attachment.
        return (tc.l_2<String, ic.v_2>) this.clickListener;
    }

    public final void setClickListener(tc.l_2<? super String, ic.v_2> listener) {
        this.clickListener = listener;
    }
}
