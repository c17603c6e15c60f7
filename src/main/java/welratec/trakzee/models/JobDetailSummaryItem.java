/*
 * Job summary row carrying an entity id string, converted through ReportItem.RowValues and also
 * marked Serializable. Its Companion is declared before the field and supplies the column titles
 * through TitleItem.of.
 */
package welratec.trakzee.models;

import android.content.Context;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import reportitem.ReportItem;
import title.TitleItem;

@JsonAdapter(ReportItem.RowValues.class)
public class JobDetailSummaryItem extends ReportItem implements Serializable {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public ArrayList<TitleItem> getTitleItems(Context context, List<Header> headers) {
            return TitleItem.of(headers);
        }
    }

	@SerializedName("entityId")
	private String entityId;

	public String getEntityId() { return entityId; }
}
