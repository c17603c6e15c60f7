/*
 * Fills a report table with RentStatusItem rows, turning status values into icons. For each row,
 * the row binder passes the ignition, power and gps values through IconProvider.getStatusIcon into
 * columns 7 to 9. It picks a vehicle icon from vehicle type and status for column 12. Column 14
 * shows a pin whose tap reports the row to StatusListener.onPinClick, unless the status is
 * "nodata". The title binder colours the header text.
 */
package tablerows;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import model.RentStatusItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Locale;

import table.ReportTable;

import title.TitleItem;

import app.util2.IconProvider;

public final class StatusTableAdapter extends ReportTable<RentStatusItem> {
    /**
     * May be null; the pin click handler checks it.
     */
    private final StatusListener listener;
    private final Context context;
    /**
     * Built once per table from the table's context and reused for every row.
     */
    private final IconProvider formatter;

    public interface StatusListener {
        void onPinClick(RentStatusItem item);
    }

    public StatusTableAdapter(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, StatusListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.listener = listener;
        this.context = fixTableLayout.getContext();
        this.formatter = new IconProvider(context);

        setRowBinder(new Function3<Integer, ArrayList<TextView>, ArrayList<ImageView>, Unit>() {
            @Override
            public Unit invoke(Integer position, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                RentStatusItem item = getItem(position);

                // Indexes 7, 8, 9, 12 and 14 must exist in both view lists, else get throws
                // IndexOutOfBoundsException.
                ImageView img7 = (ImageView) imageViews.get(7);
                TextView txt7 = (TextView) textViews.get(7);

                ImageView img8 = (ImageView) imageViews.get(8);
                TextView txt8 = (TextView) textViews.get(8);

                ImageView img9 = (ImageView) imageViews.get(9);
                TextView txt9 = (TextView) textViews.get(9);

                ImageView img12 = (ImageView) imageViews.get(12);
                TextView txt12 = (TextView) textViews.get(12);

                ImageView img14 = (ImageView) imageViews.get(14);
                TextView txt14 = (TextView) textViews.get(14);

                // Empty or "--" values fall back to the "na" icon.
                String ignitionValue = (StringsKt.equals(item.getIgnition(), "", true) || StringsKt.equals(item.getIgnition(), "--", true)) ? "na" : item.getIgnition();
                // Kotlin's StringsKt.equals treats a null value as unequal to "", so null passes
                // through unchanged; "--" becomes "na", while "ON" is kept.
                String powerValue = (StringsKt.equals(item.getPower(), "", true) || StringsKt.equals(item.getPower(), "--", true)) ? "na" : item.getPower();
                String gpsValue = (StringsKt.equals(item.getGps(), "", true) || StringsKt.equals(item.getGps(), "--", true)) ? "na" : item.getGps();

                // Each call pairs a type key ("ignition", "power" or "gps") with the cleaned value
                // to choose the icon.
                showIcon(formatter.getStatusIcon("ignition", ignitionValue), img7, txt7);
                showIcon(formatter.getStatusIcon("power", powerValue), img8, txt8);
                showIcon(formatter.getStatusIcon("gps", gpsValue), img9, txt9);
                // The vehicle icon uses the raw status, with no "na" fallback.
                showIcon(formatter.getVehicleIcon(item.getVehicleType(), item.getStatus()), img12, txt12);

                // Lowercasing makes "NoData" or "NODATA" match too; a null status throws
                // NullPointerException here.
                if (item.getStatus().toLowerCase(Locale.getDefault()).equals("nodata")) {
                    img14.setVisibility(View.GONE);
                    txt14.setVisibility(View.VISIBLE);
                    txt14.setText("--");
                } else {
                    // The item is captured by the lambda, so the pin callback gets this row.
                    showIcon(R.drawable.ic_pin, img14, txt14);
                    img14.setOnClickListener(v -> {
                        if (listener != null) listener.onPinClick(item);
                    });
                }
                return Unit.INSTANCE;
            }
        });

        // Colours each title text with the theme font colour; position, image and container are
        // not used.
        setTitleBinder(new Function4<Integer, TextView, ImageView, View, Unit>() {
            @Override
            public Unit invoke(Integer position, TextView textView, ImageView image, View titleContainer) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorThemeFont));
                return Unit.INSTANCE;
            }
        });
    }
}
