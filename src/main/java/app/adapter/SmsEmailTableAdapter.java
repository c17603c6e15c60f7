/*
 * Renders SMS and email detail rows in a fixed report table and shows each row's sms and email
 * booleans as check or uncheck icons. The constructor's row binder takes the cells at fixed column
 * positions 2 and 4 and gives their icons one shared 14 dp width. It then passes each flag's icon
 * to showIcon.
 */
package app.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import table.ReportTable;
import title.TitleItem;

import welratec.trakzee.models.SMSEmailDetailModel;

public final class SmsEmailTableAdapter extends ReportTable<SMSEmailDetailModel> {
    private final Context context;

    public SmsEmailTableAdapter(FixTableLayout tableLayout, ArrayList<TitleItem> mTitle, ArrayList<TitleItem> alBottomText, String cornerText) {
        super(tableLayout, mTitle, alBottomText, cornerText);
        Intrinsics.checkNotNullParameter(tableLayout, "tableLayout");
        Intrinsics.checkNotNullParameter(mTitle, "mTitle");
        Intrinsics.checkNotNullParameter(alBottomText, "alBottomText");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        Context context = tableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "tableLayout.context");
        this.context = context;
        this.setRowBinder((Function3) (new Function3() {

            public final void bindRow(int position, ArrayList<TextView> tvArray, ArrayList<ImageView> ivArray) {
                Intrinsics.checkNotNullParameter(tvArray, "textViews");
                Intrinsics.checkNotNullParameter(ivArray, "imageViews");
                SMSEmailDetailModel item = (SMSEmailDetailModel) SmsEmailTableAdapter.this.getItem(position);
                // Columns are fixed by index, with 2 as the sms cell and 4 as the email cell. A
                // row with fewer than five views throws IndexOutOfBoundsException, and nothing
                // here catches it.
                Object tv = tvArray.get(2);
                Intrinsics.checkNotNullExpressionValue(tv, "textViews[2]");

                TextView sms = (TextView) tv;
                tv = tvArray.get(4);
                Intrinsics.checkNotNullExpressionValue(tv, "textViews[4]");

                TextView email = (TextView) tv;
                tv = ivArray.get(2);
                Intrinsics.checkNotNullExpressionValue(tv, "imageViews[2]");

                ImageView ivsms = (ImageView) tv;
                tv = ivArray.get(4);
                Intrinsics.checkNotNullExpressionValue(tv, "imageViews[4]");

                ImageView ivemail = (ImageView) tv;
                // The sms icon's LayoutParams object is reused for the email icon, so both share
                // one width. Unit 1 of applyDimension is dp, so the 14 dp width becomes 42 px at
                // density 3.0.
                android.view.ViewGroup.LayoutParams lp = ivsms.getLayoutParams();
                lp.width = (int) TypedValue.applyDimension(1, 14.0f, context.getResources().getDisplayMetrics());
                ivsms.setLayoutParams(lp);
                ivemail.setLayoutParams(lp);

                SmsEmailTableAdapter.this.showIcon(item.getSms() ? R.drawable.ic_alert_check : R.drawable.ic_alert_uncheck, ivsms, sms);
                // The condition is written the other way round from the sms line but maps the
                // same: true gives the check icon, false the uncheck icon.
                SmsEmailTableAdapter.this.showIcon(!item.getEmail() ? R.drawable.ic_alert_uncheck : R.drawable.ic_alert_check,
                        ivemail,
                        email);
            }

            @Override
            public Object invoke(Object position, Object textViews, Object imageViews) {
                // Takes boxed, untyped arguments. The position must be a Number and the other two
                // must be lists, or the casts fail.
                this.bindRow(((Number) position).intValue(), (ArrayList) textViews, (ArrayList) imageViews);
                return Unit.INSTANCE;
            }


        }));
    }

    /**
     * Static accessor for the private context field.
     */
    public static final Context getContext(SmsEmailTableAdapter adapter) {
        return adapter.context;
    }
}
