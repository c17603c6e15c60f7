/*
 * Models a report row carrying sms and email flags, which Gson converts through
 * ReportItem.RowValues; its columns are built from the headers passed in.
 */
package welratec.trakzee.models;

import android.content.Context;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

@JsonAdapter(ReportItem.RowValues.class)
public class SMSEmailDetailModel extends ReportItem {

    /**
     * Static in Java, so callers use SMSEmailDetailModel.getTitleItems directly, with no
     * Companion.
     */
    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
        return TitleItem.of(headers);
    }

    @SerializedName("sms")
    private boolean sms;

    @SerializedName("email")
    private boolean email;

    public boolean getSms() { return sms; }
    public boolean getEmail() { return email; }
}
