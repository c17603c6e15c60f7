package app.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import table.ReportTable;
import title.TitleItem;

import welratec.trakzee.models.SMSEmailDetailModel;

/**
 * Report table where columns 2 and 4 are fixed by position and show check or uncheck icons for SMS
 * and email.
 */
public final class SmsEmailTableAdapter extends ReportTable<SMSEmailDetailModel> {
    private final Context context;

    public SmsEmailTableAdapter(FixTableLayout tableLayout, ArrayList<TitleItem> mTitle, ArrayList<TitleItem> alBottomText, String cornerText) {
        super(tableLayout, mTitle, alBottomText, cornerText);
        uc.l_2.g(tableLayout, "tableLayout");
        uc.l_2.g(mTitle, "mTitle");
        uc.l_2.g(alBottomText, "alBottomText");
        uc.l_2.g(cornerText, "cornerText");
        Context context = tableLayout.getContext();
        uc.l_2.f(context, "tableLayout.context");
        this.context = context;
        this.bindItems((tc.q_2) (new tc.q_2() {

            public final void bindRow(int position, ArrayList<TextView> tvArray, ArrayList<ImageView> ivArray) {
                uc.l_2.g(tvArray, "textViews");
                uc.l_2.g(ivArray, "imageViews");
                SMSEmailDetailModel item = (SMSEmailDetailModel) SmsEmailTableAdapter.this.getItem(position);
                // These indexes assume the SMS column is at 2 and email at 4. With fewer than 5
                // columns, get throws.
                Object tv = tvArray.get(2);
                uc.l_2.f(tv, "textViews[2]");

                TextView sms = (TextView) tv;
                tv = tvArray.get(4);
                uc.l_2.f(tv, "textViews[4]");

                TextView email = (TextView) tv;
                tv = ivArray.get(2);
                uc.l_2.f(tv, "imageViews[2]");

                ImageView ivsms = (ImageView) tv;
                tv = ivArray.get(4);
                uc.l_2.f(tv, "imageViews[4]");

                ImageView ivemail = (ImageView) tv;
                // The SMS icon's LayoutParams object is changed and then set on the email icon
                // too, so both share one instance.
                android.view.ViewGroup.LayoutParams lp = ivsms.getLayoutParams();
                // Unit 1 is COMPLEX_UNIT_DIP, so 14 dp becomes 28 px at density 2.0. The cast
                // truncates any fraction.
                lp.width = (int) TypedValue.applyDimension(1, 14.0f, context.getResources().getDisplayMetrics());
                ivsms.setLayoutParams(lp);
                ivemail.setLayoutParams(lp);

                SmsEmailTableAdapter.this.showIcon(item.getSms() ? R.drawable.ic_alert_check : R.drawable.ic_alert_uncheck, ivsms, sms);
                SmsEmailTableAdapter.this.showIcon(!item.getEmail() ? R.drawable.ic_alert_uncheck : R.drawable.ic_alert_check,
                        ivemail,
                        email);
            }

            @Override
            public Object g(Object position, Object textViews, Object imageViews) {
                this.bindRow(((Number) position).intValue(), (ArrayList) textViews, (ArrayList) imageViews);
                return ic.v_2.a;
            }


        }));
    }

    /**
     * Static accessor for the private context.
     */
    public static final Context getContext(SmsEmailTableAdapter adapter) {
        return adapter.context;
    }
}
