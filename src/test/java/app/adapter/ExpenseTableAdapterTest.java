package app.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welratec.report.overview.FixTableLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import title.TitleItem;
import welratec.trakzee.models.ExpenseDetail;
import welratec.trakzee.models.Header;

/** The expense table's bill column: a download icon for an attachment, "--" for none. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseTableAdapterTest {

    @Test
    public void theBillColumnShowsTheDownloadOnlyForAnAttachmentAndHandsItOver() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Gson gson = new Gson();
        List<Header> headers = Arrays.asList(gson.fromJson("{\"caption\":\"Amount\",\"name\":\"amount\",\"index\":1}", Header.class),
                gson.fromJson("{\"caption\":\"Bill\",\"name\":\"expense_bill\",\"index\":2}", Header.class));
        ExpenseTableAdapter table = new ExpenseTableAdapter(new FixTableLayout(activity),
                ExpenseDetail.getTitleItems(activity, headers), new ArrayList<TitleItem>(), "");
        table.setData(Arrays.asList(gson.fromJson("{\"amount\":12.5,\"expense_bill\":\"bill.pdf\"}", ExpenseDetail.class),
                gson.fromJson("{\"amount\":7.5,\"expense_bill\":\"\"}", ExpenseDetail.class)));
        List<String> clicked = new ArrayList<>();
        table.setClickListener(bill -> {
            clicked.add(bill);
            return kotlin.Unit.INSTANCE;
        });

        ArrayList<TextView> texts = new ArrayList<>(Arrays.asList(new TextView(activity), new TextView(activity)));
        ArrayList<ImageView> icons = new ArrayList<>(Arrays.asList(new ImageView(activity), new ImageView(activity)));
        table.bindRow(0, new TextView(activity), texts, icons, new View(activity));
        assertEquals(View.VISIBLE, icons.get(1).getVisibility());
        assertEquals(View.GONE, texts.get(1).getVisibility());
        icons.get(1).performClick();
        assertEquals(List.of("bill.pdf"), clicked);

        // The same cells rebound for a row without a bill show "--" and hide the icon again.
        table.bindRow(1, new TextView(activity), texts, icons, new View(activity));
        assertEquals("--", texts.get(1).getText().toString());
        assertEquals(View.VISIBLE, texts.get(1).getVisibility());
        assertEquals(View.GONE, icons.get(1).getVisibility());
    }
}
