package welratec.trakzee.models;

import android.content.Context;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

/** A day of the digital-port fuel detail; its columns are read by the headers' names. */
@JsonAdapter(ReportItem.RowValues.class)
public final class DigitalPortFuelDetailsItem extends ReportItem {
    public static final Companion Companion = new Companion();

    @SerializedName("date")
    private String date = "";

    public static final class Companion {
        public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
            return TitleItem.of(headers);
        }
    }
}
