/*
 * Shows one driver's RAG score breakdown as a list of label and value rows. onCreate sets up the
 * toolbar and back navigation, then init reads a serialized RagScoreItem from the launching intent
 * under "ragSummaryData". init turns each metric into a string and adds eleven rows to the adapter
 * attached to the list view. The driver name that init stores becomes the toolbar subtitle, so
 * init has to run before setToolbarSubtitle. If the extra is absent, no rows are added and the
 * subtitle is the empty default.
 */
package welratec.trakzee.reports.ragscore;

import android.os.Bundle;

import com.fleet.express.R;

import adapter.RagScoreAdapter;
import app.databinding.RagScoreDetailBinding;
import model.FilterItem;
import app.ui.BaseActivity;

import welratec.trakzee.models.RagScoreItem;

public final class RagScoreDetailActivity extends BaseActivity<RagScoreDetailBinding> {

    private String driverName;
    private long fromTime;
    private long toTime;
    /**
     * Metric values are kept as display strings and start out empty, so they are empty rather than
     * null if the intent carries no item.
     */
    private String totalScore;
    private String harshAccelOccurrences;
    private String harshAccelViolationScore;
    private String harshBreakOccurrences;
    private String decelerationViolationScore;
    private String harshCorneringOccurrences;
    private String harshCorneringViolationScore;
    private String highestSpeed;
    private String overSpeedingTime;
    private String overspeed;
    private String overSpeedingViolationScore;
    private RagScoreItem ragScoreItem;
    private RagScoreAdapter adapter;

    /**
     * Passes the shared inflate function to BaseActivity, and creates the adapter here so init
     * only has to fill it.
     */
    public RagScoreDetailActivity() {
        super(RagScoreBindingFactory.INSTANCE);
        driverName = "";
        totalScore = "";
        harshAccelOccurrences = "";
        harshAccelViolationScore = "";
        harshBreakOccurrences = "";
        decelerationViolationScore = "";
        harshCorneringOccurrences = "";
        harshCorneringViolationScore = "";
        highestSpeed = "";
        overSpeedingTime = "";
        overspeed = "";
        overSpeedingViolationScore = "";
        ragScoreItem = new RagScoreItem();
        this.adapter = new RagScoreAdapter();

    }

    private final void init(){

        // The value is cast straight to RagScoreItem, so a different Serializable stored under
        // this key throws ClassCastException.
        Object obj = getIntent().getSerializableExtra("ragSummaryData");
        if (obj != null) {
            ragScoreItem = (RagScoreItem) obj;
            driverName = ragScoreItem.getDriverName();
            // String.valueOf renders each numeric getter as text; for example a total of 87
            // becomes "87".
            totalScore = String.valueOf(ragScoreItem.getTotalScore());
            harshAccelOccurrences = String.valueOf(ragScoreItem.getHarshAccelOccurrences());
            harshAccelViolationScore = String.valueOf(ragScoreItem.getHarshAccelViolationScore());
            harshBreakOccurrences = String.valueOf(ragScoreItem.getHarshBreakOccurrences());
            decelerationViolationScore = String.valueOf(ragScoreItem.getDecelerationViolationScore());
            harshCorneringOccurrences = String.valueOf(ragScoreItem.getHarshCorneringOccurrences());
            harshCorneringViolationScore = String.valueOf(ragScoreItem.getHarshCorneringViolationScore());
            highestSpeed = String.valueOf(ragScoreItem.getHighestSpeed());
            // Over-speeding time is stored exactly as the item returns it, without String.valueOf.
            overSpeedingTime = ragScoreItem.getOverSpeedingTime();
            overspeed = String.valueOf(ragScoreItem.getOverspeed());
            overSpeedingViolationScore = String.valueOf(ragScoreItem.getOverSpeedingViolationScore());

            // Missing "from" and "to" extras fall back to the bounds returned by startCalendar and
            // endCalendar.
            fromTime = getIntent().getLongExtra("from", startCalendar().getTimeInMillis());
            toTime = getIntent().getLongExtra("to", endCalendar().getTimeInMillis());

            ((RagScoreDetailBinding) getBinding()).rvRagScore.setAdapter(adapter);


            // Each row is a FilterItem with a label from string resources and the metric value as
            // the fifth argument; the three zeros and false are the same for every row. The order
            // of these calls is the order in which rows are shown.
            String string = getString(R.string.RAG_SCORE);
            this.adapter.addItem(new FilterItem(string, 0, 0, 0, totalScore, false));

            String string1 = getString(R.string.harsh_accel_occur);
            this.adapter.addItem(new FilterItem(string1, 0, 0, 0, harshAccelOccurrences, false));

            String string2 = getString(R.string.harsh_violation_score);
            this.adapter.addItem(new FilterItem(string2, 0, 0, 0, harshAccelViolationScore, false));

            String string3 = getString(R.string.harsh_brake_occurences);
            this.adapter.addItem(new FilterItem(string3, 0, 0, 0, harshBreakOccurrences, false));

            String string4 = getString(R.string.decel_violation_score);
            this.adapter.addItem(new FilterItem(string4, 0, 0, 0, decelerationViolationScore, false));

            String string5 = getString(R.string.harsh_cornering_occurence);
            this.adapter.addItem(new FilterItem(string5, 0, 0, 0, harshCorneringOccurrences, false));

            String string6 = getString(R.string.harsh_cornering_vialotion);
            this.adapter.addItem(new FilterItem(string6, 0, 0, 0, harshCorneringViolationScore, false));

            String string7 = getString(R.string.highest_speed);
            this.adapter.addItem(new FilterItem(string7, 0, 0, 0, highestSpeed, false));

            String string8 = getString(R.string.over_speed_time);
            this.adapter.addItem(new FilterItem(string8, 0, 0, 0, overSpeedingTime, false));

            String string9 = getString(R.string.overspeed);
            this.adapter.addItem(new FilterItem(string9, 0, 0, 0, overspeed, false));

            String string10 = getString(R.string.over_speed_violation);
            this.adapter.addItem(new FilterItem(string10, 0, 0, 0, overSpeedingViolationScore, false));

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        setUpBackNavigation();


        // init runs after toolbar setup, and the subtitle call below reads the driver name that
        // init loads.
        init();

        setToolbarSubtitle(driverName);
    }


}
