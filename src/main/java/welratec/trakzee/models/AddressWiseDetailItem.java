package welratec.trakzee.models;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

public class AddressWiseDetailItem extends ReportItem {

    public static ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
        return TitleItem.of(headers);
    }
}
