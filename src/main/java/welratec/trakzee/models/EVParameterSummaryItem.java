package welratec.trakzee.models;

import android.content.Context;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import reportitem.ReportItem;
import title.TitleItem;

/**
 * One reading of the EV parameter report: the server's columns, and the value of each chosen
 * parameter by its id.
 */
@JsonAdapter(ReportItem.RowValues.class)
public final class EVParameterSummaryItem extends ReportItem {
    public static final Companion Companion = new Companion();

    @SerializedName("dateTime")
    private String dateTime = "";

    @SerializedName("parameters")
    private Map<String, String> parameters = new HashMap<>();

    @Override
    public String getValue(String key) {
        String value = parameters == null ? null : parameters.get(key);
        return value != null ? value : super.getValue(key);
    }

    public static final class Companion {
        /** The headers' columns, then one column per chosen parameter, keyed by its id. */
        public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers, ArrayList<DefaultItem> parameters) {
            ArrayList<TitleItem> items = TitleItem.of(headers);
            for (DefaultItem parameter : parameters) {
                items.add(new TitleItem(parameter.getName(), 120, true, 0, String.valueOf(parameter.getId())));
            }
            return items;
        }
    }
}
