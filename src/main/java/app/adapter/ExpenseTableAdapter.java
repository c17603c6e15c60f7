/*
 * Shows expense detail rows in a fixed report table and turns the bill-attachment column into a
 * download icon. The row binder set in the constructor finds that column by its title key and
 * shows "--" when a row has no attachment. Otherwise it wires the icon to onDownloadClicked, which
 * passes the attachment value to the clickListener set through setClickListener.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import table.ReportTable;
import title.TitleItem;

import welratec.trakzee.models.ExpenseDetail;

public final class ExpenseTableAdapter extends ReportTable<ExpenseDetail> {

    private String placeHolder = "";
    private Context context;
    /**
     * Receives the bill attachment value of the clicked row. While it is null, clicks do nothing.
     */
    private Function1<? super String, Unit> clickListener;


    public ExpenseTableAdapter(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText) {
        super(fixTableLayout, titles, bottomText, cornerText);
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(bottomText, "bottomText");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        Context context = fixTableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "fixTableLayout.context");
        this.context = context;
        this.setRowBinder(
                new Function3<Integer, ArrayList<TextView>, ArrayList<ImageView>, Unit>() {

                    public final void bindRow(int position, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                        Intrinsics.checkNotNullParameter(textViews, "textViews");
                        Intrinsics.checkNotNullParameter(imageViews, "imageViews");
                        try {
                            ExpenseTableAdapter adapter = ExpenseTableAdapter.this;
                            ExpenseDetail item = adapter.getItem(position);
                            // Reads the titles list captured from the constructor each time a row
                            // is bound.
                            Iterator<TitleItem> i = titles.iterator();
                            int titlePos = 0;
                            int position2 = 0;
                            // Finds the column that holds the bill attachment
                            while (i.hasNext()) {
                                Object title = i.next();
                                int nextPosition = position2 + 1;
                                // Guards against the counter wrapping past Integer.MAX_VALUE; the
                                // Kotlin helper throws in that case.
                                if (position2 < 0) {
                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                }
                                TitleItem titleItem = (TitleItem) title;
                                // The last title with key "expense_bill" wins. For example, keys
                                // date, amount and expense_bill give titlePos 2. If no title
                                // matches, titlePos stays 0 and the first column is used.
                                if (Intrinsics.areEqual(titleItem.getKey(), "expense_bill")) {
                                    titlePos = position2;
                                }
                                position2 = nextPosition;
                            }

                            Object tv = textViews.get(titlePos);
                            Intrinsics.checkNotNullExpressionValue(tv, "textViews[indexDownload]");
                            TextView textView = (TextView) tv;
                            tv = imageViews.get(titlePos);
                            Intrinsics.checkNotNullExpressionValue(tv, "imageViews[indexDownload]");
                            ImageView imageView = (ImageView) tv;

                            // A null attachment equals neither value, so it takes the download
                            // branch.
                            if (Intrinsics.areEqual(item.getBillAttachment(), "") || Intrinsics.areEqual(item.getBillAttachment(), "--")) {
                                textView.setText("--");
                                textView.setVisibility(View.VISIBLE);
                                imageView.setVisibility(View.GONE);
                            } else {
                                ExpenseTableAdapter.this.showIcon(R.drawable.ic_file_download, imageView, textView);
                                // The listener is read when the click happens, so a clickListener
                                // set after the rows are bound still receives the click.
                                imageView.setOnClickListener(view -> {
                                    onDownloadClicked(ExpenseTableAdapter.this, item, view);
                                });

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public Unit invoke(Integer o, ArrayList<TextView> o1, ArrayList<ImageView> o2) {
                        bindRow(o, o1, o2);
                        return Unit.INSTANCE;
                    }


                }
        );
    }


    /**
     * Static, so the click lambda only needs to capture the adapter and the item.
     */
    private static void onDownloadClicked(
            ExpenseTableAdapter adapter,
            ExpenseDetail item,
            View originalView) {

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");

        Function1<String, Unit> listener = adapter.getClickListener();
        if (listener != null) {
            listener.invoke(item.getBillAttachment());
        }
    }


    public final Function1<String, Unit> getClickListener() {
        return (Function1<String, Unit>) this.clickListener;
    }

    public final void setClickListener(Function1<? super String, Unit> listener) {
        this.clickListener = listener;
    }
}
