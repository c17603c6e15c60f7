/*
 * Renders alert-overview rows in a fixed report table and turns each item's sms, email and
 * notification values into check or uncheck icons. The constructor installs a row binder that the
 * ReportTable base calls for each row with its position and that row's text and image views. The
 * binder finds the three columns by key, gives their icons one width, and passes each value
 * through the static getIconResource helper to iconResourceFor before handing the icon to
 * showIcon.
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

import table.ReportTable;
import title.TitleItem;

import welratec.trakzee.models.AddAlertOverViewItem;

public final class AlertOverviewAdapter extends ReportTable<AddAlertOverViewItem> {
    /**
     * Taken from the table layout at construction; the static getContext helper returns it.
     */
    private final Context context;

    public AlertOverviewAdapter(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText) {
        super(fixTableLayout, titles, bottomText, cornerText);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(titles, "titles");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomText, "bottomText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        Context context = fixTableLayout.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "fixTableLayout.context");
        this.context = context;
        // Columns are found by key through getColumnIndex on every bind, not by fixed index.
        this.setRowBinder((position, tvArray, ivArray) -> {
            AddAlertOverViewItem item = AlertOverviewAdapter.this.getItem(position);
            TextView sms = tvArray.get(AlertOverviewAdapter.this.getColumnIndex("sms"));
            TextView email = tvArray.get(AlertOverviewAdapter.this.getColumnIndex("emailid"));
            TextView notification = tvArray.get(AlertOverviewAdapter.this.getColumnIndex("notification"));
            ImageView ivsms = ivArray.get(AlertOverviewAdapter.this.getColumnIndex("sms"));
            ImageView ivemail = ivArray.get(AlertOverviewAdapter.this.getColumnIndex("emailid"));
            ImageView ivnotification = ivArray.get(AlertOverviewAdapter.this.getColumnIndex("notification"));
            // The sms icon's LayoutParams object is set on all three icons, so they share one
            // width. Unit 1 of applyDimension is dp, so the 14 dp width becomes 28 px at density
            // 2.0.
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
            // The row binder has to return a value, and Unit.INSTANCE is Kotlin's no-result value.
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Static bridge that lets the row binder reach the private iconResourceFor.
     */
    public static final int getIconResource(AlertOverviewAdapter adapter, String value) {
        return adapter.iconResourceFor(value);
    }

    public static final Context getContext(AlertOverviewAdapter adapter) {
        return adapter.context;
    }

    /**
     * Only the text "true", in any letter case, gives the check icon. For example, "TRUE" checks,
     * while "yes", "1", an empty string or null all give the uncheck icon.
     */
    private final int iconResourceFor(String value) {
        return "true".equalsIgnoreCase(value)
                ? R.drawable.ic_alert_check
                : R.drawable.ic_alert_uncheck;
    }
}
