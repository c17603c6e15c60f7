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

import welratec.trakzee.models.AddAlertOverViewItem;

/**
 * Report table whose SMS, email and notification columns are looked up by title key, not by fixed
 * position.
 */
public final class AlertOverviewAdapter extends ReportTable<AddAlertOverViewItem> {
    private final Context context;

    public AlertOverviewAdapter(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText) {
        super(fixTableLayout, titles, bottomText, cornerText);
        uc.l_2.g(fixTableLayout, "fixTableLayout");
        uc.l_2.g(titles, "titles");
        uc.l_2.g(bottomText, "bottomText");
        uc.l_2.g(cornerText, "cornerText");
        Context context = fixTableLayout.getContext();
        uc.l_2.f(context, "fixTableLayout.context");
        this.context = context;
        this.bindItems((tc.q_2) (new tc.q_2() {

            public final void bindRow(int position, ArrayList<TextView> tvArray, ArrayList<ImageView> ivArray) {
                uc.l_2.g(tvArray, "textViews");
                uc.l_2.g(ivArray, "imageViews");
                AddAlertOverViewItem item = (AddAlertOverViewItem) AlertOverviewAdapter.this.getItem(position);
                // Columns are located through the keys "sms", "emailid" and "notification", so
                // reordering titles does not break binding.
                Object tv = tvArray.get(AlertOverviewAdapter.this.getKeyItemIndex("sms"));
                uc.l_2.f(tv, "textViews[getKeyItemInde…ddAlertOverViewItem.SMS)]");

                TextView sms = (TextView) tv;
                tv = tvArray.get(AlertOverviewAdapter.this.getKeyItemIndex("emailid"));
                uc.l_2.f(tv, "textViews[getKeyItemInde…AlertOverViewItem.EMAIL)]");

                TextView email = (TextView) tv;
                tv = tvArray.get(AlertOverviewAdapter.this.getKeyItemIndex("notification"));
                uc.l_2.f(tv, "textViews[getKeyItemInde…erViewItem.NOTIFICATION)]");

                TextView notification = (TextView) tv;
                tv = ivArray.get(AlertOverviewAdapter.this.getKeyItemIndex("sms"));
                uc.l_2.f(tv, "imageViews[getKeyItemInd…ddAlertOverViewItem.SMS)]");

                ImageView ivsms = (ImageView) tv;
                tv = ivArray.get(AlertOverviewAdapter.this.getKeyItemIndex("emailid"));
                uc.l_2.f(tv, "imageViews[getKeyItemInd…AlertOverViewItem.EMAIL)]");

                ImageView ivemail = (ImageView) tv;
                tv = ivArray.get(AlertOverviewAdapter.this.getKeyItemIndex("notification"));
                uc.l_2.f(tv, "imageViews[getKeyItemInd…erViewItem.NOTIFICATION)]");

                ImageView ivnotification = (ImageView) tv;
                // One LayoutParams object is shared by all three icons. Unit 1 is dp, so 14 dp
                // becomes 28 px at density 2.0.
                android.view.ViewGroup.LayoutParams lp = ivsms.getLayoutParams();
                lp.width = (int) TypedValue.applyDimension(1, 14.0f, context.getResources().getDisplayMetrics());
                ivsms.setLayoutParams(lp);
                ivemail.setLayoutParams(lp);
                ivnotification.setLayoutParams(lp);
                AlertOverviewAdapter.this.showIcon(AlertOverviewAdapter.getIconResource(AlertOverviewAdapter.this, item.getSms()),
                        ivsms,
                        sms);
                AlertOverviewAdapter.this.showIcon(AlertOverviewAdapter.getIconResource(AlertOverviewAdapter.this, item.getEmail()),
                        ivemail,
                        email);
                AlertOverviewAdapter.this.showIcon(AlertOverviewAdapter.getIconResource(AlertOverviewAdapter.this, item.getNotification()),
                        ivnotification,
                        notification);
            }

            @Override
            public Object g(Object position, Object textViews, Object imageViews) {
                this.bindRow(((Number) position).intValue(), (ArrayList) textViews, (ArrayList) imageViews);
                return ic.v_2.a;
            }


        }));
    }

    /**
     * Static accessor that lets the row binder reach the private iconResourceFor.
     */
    public static final int getIconResource(AlertOverviewAdapter adapter, String value) {
        return adapter.iconResourceFor(value);
    }

    public static final Context getContext(AlertOverviewAdapter adapter) {
        return adapter.context;
    }

    /**
     * Maps a flag string to the check icon when it matches "true", and to the uncheck icon
     * otherwise.
     */
    private final int iconResourceFor(String value) {
        return cd.h_2.p(value, "true", true)
                ? R.drawable.ic_alert_check
                : R.drawable.ic_alert_uncheck;
    }
}
