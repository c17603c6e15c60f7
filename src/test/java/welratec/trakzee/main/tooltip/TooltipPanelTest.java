/*
 * Walks the whole path to the vehicle's tooltip panel and then checks what its controls open.
 * openVehicle saves a server config, queues answers for login, live tracking, tooltip options,
 * widget rights, tracking widgets and camera images, gets past the splash screen, signs in, picks
 * the Live Tracking tab and fires the single marker's click listener by reflection, returning the
 * SingleVehicleActivity once the driver's name shows. Tests then tap option rows, buttons, menu
 * items and widget rows, and either read the started intent or follow it with
 * FleetServerRule.next, checking requests by method name. Answers queued after openVehicle serve
 * the screens or refreshes that come later, and the database instance is cleared before each test
 * and closed after.
 */
package welratec.trakzee.main.tooltip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.fleet.express.R;
import com.github.mikephil.charting.charts.CombinedChart;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.overlay.Marker;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import adapter.JobCheckPointAdapter;
import app.report.ReportScreens;
import torlevo.TorleVoFragment;
import welratec.trakzee.models.TorleVoData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import fleetserver.FleetServer;
import welratec.trakzee.fragment.LiveTracking;
import welratec.trakzee.main.BatteryUsageActivity;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.main.LoginActivity;
import welratec.trakzee.main.PlaybackActivity;
import welratec.trakzee.main.SOCActivity;
import welratec.trakzee.main.TPMSActivity;
import welratec.trakzee.main.SplashScreenActivity;
import welratec.trakzee.main.TooltipWidgetDetailActivity;
import welratec.trakzee.main.livecamera.dashcam.DashCamVideoActivity;
import welratec.trakzee.models.TooltipWidgetArrangementItem;
import welratec.trakzee.main.singlevehicle.EyeBeaconLiveDataActivity;
import welratec.trakzee.models.SingleVehicleOptionItem;
import welratec.trakzee.roomdatabase.AppDatabase;

/**
 * The vehicle's tooltip panel from the start: login, the Live Tracking tab, a marker, the
 * single-vehicle screen with the stand-in's tooltip data, and what its options and widgets open.
 */
@RunWith(RobolectricTestRunner.class)
public class TooltipPanelTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @Before
    public void resetDatabase() {
        AppDatabase.setInstance(null);
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Rights in category order 60 Vehicle, 70 Address, 78 Camera, 105 Battery usage and 96 ADAS,
     * one widget each with ids 1 to 5; the config and sequence are empty, and the arrangement
     * saved later keeps all five categories.
     */
    private static final String RIGHTS = "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"widget_rights\":["
            + "{\"categoryId\":60,\"categoryName\":\"Vehicle\",\"widget\":[{\"widgetId\":1}]},"
            + "{\"categoryId\":70,\"categoryName\":\"Address\",\"widget\":[{\"widgetId\":2}]},"
            + "{\"categoryId\":78,\"categoryName\":\"Camera\",\"widget\":[{\"widgetId\":3}]},"
            + "{\"categoryId\":105,\"categoryName\":\"Battery usage\",\"widget\":[{\"widgetId\":4}]},"
            + "{\"categoryId\":96,\"categoryName\":\"ADAS\",\"widget\":[{\"widgetId\":5}]}],"
            + "\"mobile_config_json\":[],\"mobile_widget_sequence\":[]}}";

    /**
     * Vehicle 102 with IMEI 35; the options list holds Playback, Live video, SOC, Eye beacons and
     * Jobs at rows 0 to 4, which the option tests tap by index, and each rights category has
     * tooltip data; the driver's number is what the messaging test replaces.
     */
    private static final String WIDGETS = "{\"RESULT\":\"SUCCESS\",\"DATA\":{"
            + "\"vehicleInfo\":{\"vehicleId\":102,\"imeiNo\":35,\"vehicleStatus\":\"STOP\",\"lat\":19.2,\"lng\":73.0},"
            + "\"options\":[{\"id\":1,\"label\":\"Playback\"},{\"id\":3,\"label\":\"Live video\"},"
            + "{\"id\":5,\"label\":\"SOC\"},{\"id\":6,\"label\":\"Eye beacons\"},{\"id\":7,\"label\":\"Jobs\"}],"
            + "\"tpmsData\":{\"id\":120,\"label\":\"TPMS\"},\"socData\":[{\"label\":\"Pack 1\",\"value\":\"80%\"}],"
            + "\"widgetTooltipData\":["
            + "{\"categoryId\":60,\"widgets\":[{\"keyItem\":\"driver_name\",\"value\":\"Ravi Kumar\"},"
            + "{\"keyItem\":\"driver_mobile_number\",\"value\":\"9800000000\"},{\"keyItem\":\"location\",\"value\":\"Pune\"}]},"
            + "{\"categoryId\":70,\"label\":\"Address\",\"widgets\":[{\"keyItem\":\"address\",\"value\":\"MG Road\"}]},"
            + "{\"categoryId\":78,\"label\":\"Camera\",\"widgets\":[]},"
            + "{\"categoryId\":105,\"label\":\"Battery usage\",\"widgets\":[{\"keyItem\":\"running\",\"label\":\"Running\",\"value\":\"5\",\"unit\":\"h\"}]},"
            + "{\"categoryId\":96,\"label\":\"ADAS\",\"widgets\":[{\"keyItem\":\"lane\",\"label\":\"Lane departure\",\"value\":\"2\",\"unit\":\"\"}]}]}}";

    /** Signs in, opens the Live Tracking tab and taps the vehicle's marker: the single-vehicle screen. */
    private SingleVehicleActivity openVehicle() throws Exception {
        return openVehicle(WIDGETS);
    }

    private SingleVehicleActivity openVehicle(String widgets) throws Exception {
        // The saved server config supplies the base URL that login and the later requests go to.
        fleet.prefs().saveServerConfig("demo", "Demo", "127.0.0.1", fleet.server.getBaseUrl());
        fleet.answer("doLogin", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"username\":\"demo\",\"userId\":7}]}");
        fleet.answer("getLiveTrackingData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"vehicleList\":["
                + "{\"vehicleId\":102,\"vehicleNumber\":\"MH02\",\"lat\":19.2,\"lon\":73.0,\"vehicleStatus\":\"STOP\"}]}}");
        // The options carry the camera's streaming server and a feature named Live, which the
        // panel's streaming label and the live-video intent use.
        fleet.answer("getTooltipOptions", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"options\":[{\"id\":18}],"
                + "\"videoData\":{\"streamingServer\":\"stream.test\",\"cameraTypeName\":\"dashcam\",\"storageServer\":\"store\","
                + "\"cameraFeature\":[{\"featureId\":4109,\"featureName\":\"Live\"}]},\"configData\":{\"isCameraEnable\":true}}}");
        fleet.answer("getTrakzeeToolTipWidgetRightsAndConfig", RIGHTS);
        fleet.answer("getTrackingWidgets", widgets);
        fleet.answer("getCameraImages", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"images\":[]}}");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Moves the main looper two seconds forward in virtual time so the splash screen's delay
        // passes and it starts the login screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LoginActivity login = FleetServerRule.next(splash, LoginActivity.class);
        login.binding.etUserName.setText("demo");
        login.binding.etPassword.setText("demo");
        login.binding.btnLogin.performClick();
        BottomNavigationActivity main = FleetServerRule.next(login, BottomNavigationActivity.class);
        // Selecting the bottom-navigation item puts the LiveTracking fragment into the container.
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_live_tracking);
        FleetServerRule.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LiveTracking);
        LiveTracking live = (LiveTracking) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Exactly one clustered item, once the single vehicle from getLiveTrackingData is placed
        // on the map.
        FleetServerRule.waitFor(() -> live.getView() != null && live.getOsmClusterer().getItems().size() == 1);
        Marker marker = live.getOsmClusterer().getItems().get(0);
        // osmdroid keeps a marker's click listener in a private field, so it is read by reflection
        // and called with the map view as a tap would.
        Field listener = Marker.class.getDeclaredField("mOnMarkerClickListener");
        listener.setAccessible(true);
        ((Marker.OnMarkerClickListener) listener.get(marker)).onMarkerClick(marker, live.getOsmMapView());
        SingleVehicleActivity single = FleetServerRule.next(main, SingleVehicleActivity.class);
        // The driver's name from category 60 shows once the tooltip data is drawn.
        FleetServerRule.waitFor(() -> "Ravi Kumar".equals(text(single, R.id.tvDriverName)));
        return single;
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Returns null when the screen has no such view, so callers can poll with it before the
        // view exists.
        return view == null ? null : view.getText().toString();
    }

    /** Lays the list out and taps its row at position. */
    private static void tapRow(Activity activity, int listId, int position) throws Exception {
        RecyclerView list = activity.findViewById(listId);
        // Retried because rows appear only once the adapter has data; each try scrolls to the
        // position, measures at 1000 px wide and lays the list out at its measured height.
        FleetServerRule.waitFor(() -> {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            list.layout(0, 0, 1000, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * If nothing was started the intent is null and the test fails on reading its component.
     */
    private static Intent nextStarted(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void aMarkerOpensThePanelWithTheVehiclesTooltipDataAndItsOptions() throws Exception {
        SingleVehicleActivity single = openVehicle();

        // Both the widget and the option requests carry the tapped marker's vehicle id, 102.
        FleetServer.Request request = ReportScreens.requests(fleet.server, "getTrackingWidgets").get(0);
        assertTrue(request.body, request.body.contains("\"vehicle_id\":102"));
        assertTrue(ReportScreens.requests(fleet.server, "getTooltipOptions").get(0).body.contains("\"vehicle_id\":102"));
        // The initials are the first letters of the two words of the driver's name.
        assertEquals("RK", text(single, R.id.tvDriverInitials));
        assertEquals("Pune", text(single, R.id.tvLocation));
        assertEquals("MG Road", text(single, R.id.tvAddressValue));
        // The streaming label is the camera feature's name from getTooltipOptions.
        assertEquals("Live", text(single, R.id.tvStreaming));

        // Playback of today, the driver's call and the dashcam's live video.
        tapRow(single, R.id.optionsList, 0);
        Intent playback = nextStarted(single, PlaybackActivity.class);
        assertEquals(102, playback.getIntExtra("vehicleId", 0));
        // Playback opens over a range whose start is not after its end.
        assertTrue(playback.getLongExtra("from", 0) <= playback.getLongExtra("to", 0));
        single.findViewById(R.id.btnCall).performClick();
        Intent dial = shadowOf(single).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9800000000", dial.getDataString());
        single.findViewById(R.id.btnStreaming).performClick();
        Intent video = nextStarted(single, DashCamVideoActivity.class);
        // The live-video intent carries vehicleInfo's IMEI, 35, as a long and the whole tooltip
        // option with its video data.
        assertEquals(35L, video.getLongExtra("imeiNo", 0));
        assertEquals("stream.test", ((SingleVehicleOptionItem) video.getSerializableExtra("toolTipModel")).getVideoData().getStreamingServer());
    }

    @Test
    public void theBatteryUsageWidgetOpensTheVehiclesBatteryLevels() throws Exception {
        SingleVehicleActivity single = openVehicle();
        // Queued after the panel opens, as only the battery screen asks for it.
        fleet.answer("getBatteryLevelChartData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"yLabel\":\"Battery %\","
                + "\"batteryPercentage\":[{\"millis\":1700000000000,\"batteryPercent\":\"80\"},"
                + "{\"millis\":1700000600000,\"batteryPercent\":\"75\",\"isCharging\":true}]}}");

        single.findViewById(R.id.btnBatteryUsage).performClick();
        BatteryUsageActivity usage = FleetServerRule.next(single, BatteryUsageActivity.class);
        // The chart's y-axis label from the answer marks the battery data as loaded.
        FleetServerRule.waitFor(() -> "Battery %".equals(text(usage, R.id.tvBatteryStatusYLabel)));

        assertTrue(ReportScreens.requests(fleet.server, "getBatteryLevelChartData").get(0).body.contains("\"vehicle_id\":102"));
        assertEquals("Battery usage", text(usage, R.id.tvTitle));
        // A charging run's first reading is drawn with its level.
        FleetServerRule.waitFor(() -> ((CombinedChart) usage.findViewById(R.id.chartBatteryStatus)).getData() != null);
        // The running value joins the battery widget's value and unit: 5 and h give 5 h.
        assertEquals("5 h", text(usage, R.id.tvRunningValue));
    }

    @Test
    public void aCategoryOfTheListOpensItsWidgets() throws Exception {
        SingleVehicleActivity single = openVehicle();

        // Row 0 of the widget list is the ADAS category, whose detail lists its one widget.
        tapRow(single, R.id.rvWidgets, 0);
        TooltipWidgetDetailActivity detail = FleetServerRule.next(single, TooltipWidgetDetailActivity.class);

        assertEquals("ADAS", text(detail, R.id.title));
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void theTpmsEntryOpensTheWheelsOfTheVehicle() throws Exception {
        SingleVehicleActivity single = openVehicle();
        fleet.answer("getTpmsTabData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"vid\":102,\"tpmsWheels\":["
                + "{\"axleName\":\"Front\",\"supportTires\":2,\"wheels\":[{\"wheelTireId\":\"1\",\"wheelPositionName\":\"FL\","
                + "\"wheelPositionInAxle\":2,\"pressure\":\"30\",\"pressureUnit\":\"psi\",\"isLowPressure\":true}]},"
                + "{\"axleName\":\"Spare\",\"isSpareWheel\":true,\"wheels\":[]}]}}");

        // Row 1 of the widget list opens the TPMS screen.
        tapRow(single, R.id.rvWidgets, 1);
        TPMSActivity tpms = FleetServerRule.next(single, TPMSActivity.class);
        RecyclerView axles = tpms.findViewById(R.id.rvTpms);
        FleetServerRule.waitFor(() -> axles.getAdapter().getItemCount() > 0);

        assertTrue(ReportScreens.requests(fleet.server, "getTpmsTabData").get(0).body.contains("\"vehicle_id\":102"));
        // The spare wheel is left out of the axles and listed with them on the cards.
        assertEquals(1, axles.getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) tpms.findViewById(R.id.rvTpmsCards)).getAdapter().getItemCount());
    }

    @Test
    public void theChargeAndBeaconOptionsOpenTheirScreens() throws Exception {
        SingleVehicleActivity single = openVehicle();
        fleet.answer("getBeaconData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"vehicleName\":\"MH02\","
                + "\"eventInsertedTime\":\"10:00\",\"beaconLiveData\":[{\"label\":\"Door\",\"value\":\"-60\"}]}}");

        // Row 2 is SOC; its list shows the one pack from socData at once, with no further answer
        // queued for it.
        tapRow(single, R.id.optionsList, 2);
        SOCActivity soc = FleetServerRule.next(single, SOCActivity.class);
        RecyclerView packs = soc.findViewById(R.id.rvSoc);
        assertEquals(1, packs.getAdapter().getItemCount());
        assertEquals("SOC", String.valueOf(soc.getSupportActionBar().getSubtitle()));

        // Row 3 opens the eye-beacon screen, which asks getBeaconData for IMEI 35.
        tapRow(single, R.id.optionsList, 3);
        EyeBeaconLiveDataActivity beacons = FleetServerRule.next(single, EyeBeaconLiveDataActivity.class);
        FleetServerRule.waitFor(() -> "MH02".equals(text(beacons, R.id.tvVehicleName)));
        assertTrue(ReportScreens.requests(fleet.server, "getBeaconData").get(0).body.contains("\"imei\":35"));
        assertEquals(1, ((RecyclerView) beacons.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** The check points' status ids that the job page of the given pointStatus shows. */
    private static ArrayList<Integer> checkPointStatuses(SingleVehicleActivity single, int pointStatus) {
        // Collects from every TorleVoFragment page whose pointStatus argument matches; pages the
        // pager has not yet created add nothing, so callers poll it.
        ArrayList<Integer> statuses = new ArrayList<>();
        for (Fragment page : single.getSupportFragmentManager().getFragments()) {
            if (page instanceof TorleVoFragment && page.requireArguments().getInt("pointStatus") == pointStatus) {
                RecyclerView rows = page.requireView().findViewById(R.id.rvCheckPoints);
                for (TorleVoData point : ((JobCheckPointAdapter) rows.getAdapter()).getAllItems()) {
                    statuses.add(point.getPointStatusId());
                }
            }
        }
        return statuses;
    }

    @Test
    public void theJobOptionShowsTheVehiclesVisitedAndUpcomingCheckPoints() throws Exception {
        SingleVehicleActivity single = openVehicle();
        // Four points with statuses 1, 2, 1 and 3; the status 1 page must list [1, 1] and the
        // status 2 page [2], while status 3 is checked on no page.
        fleet.answer("getJobTabData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"jobData\":{\"jobPointEtaRequired\":0,"
                + "\"torleVoData\":[{\"pointStatusId\":1},{\"pointStatusId\":2},{\"pointStatusId\":1},{\"pointStatusId\":3}]}}}");

        tapRow(single, R.id.optionsList, 4);
        ViewPager pager = single.findViewById(R.id.jobPager);
        // Measured at 1000 by 600 so the pager creates its pages and their lists bind rows before
        // they are counted.
        FleetServerRule.waitFor(() -> {
            pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            pager.layout(0, 0, 1000, 600);
            return checkPointStatuses(single, 1).size() == 2 && checkPointStatuses(single, 2).size() == 1;
        });

        assertTrue(ReportScreens.requests(fleet.server, "getJobTabData").get(0).body.contains("\"vehicle_id\":102"));
        assertEquals(View.VISIBLE, single.findViewById(R.id.jobTab).getVisibility());
        TabLayout tabs = single.findViewById(R.id.jobTabs);
        assertEquals("Visited", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("Upcoming", String.valueOf(tabs.getTabAt(1).getText()));
        assertEquals("[1, 1]", checkPointStatuses(single, 1).toString());
        assertEquals("[2]", checkPointStatuses(single, 2).toString());
    }

    /** The tick of the category at position on the widget choice step. */
    private static CheckBox categoryTick(Activity activity, int position) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list is not scrolled here, so the position must fall among the rows laid out at the
        // measured height.
        FleetServerRule.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            list.layout(0, 0, 1000, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cbCategory);
    }

    @Test
    public void aChosenWidgetIsSentRestoredAndRedrawsThePanel() throws Exception {
        SingleVehicleActivity single = openVehicle();
        fleet.answer("addMobileTrakzeeModifiedUserToolTipConfig", "{\"RESULT\":\"SUCCESS\",\"DATA\":{}}");

        // The edit menu item starts the widget arrangement screen, which next follows.
        shadowOf(single).clickMenuItem(R.id.menu_edit_widget);
        TooltipWidgetArrangementActivity edit = FleetServerRule.next(single, TooltipWidgetArrangementActivity.class);
        // Position 1 is the Address category, second in the rights order.
        CheckBox address = categoryTick(edit, 1);
        assertEquals("Address", address.getText().toString());
        address.performClick();
        shadowOf(edit).clickMenuItem(R.id.menu_save);
        // The edit screen finishes once its save has been sent and answered.
        FleetServerRule.waitFor(edit::isFinishing);

        FleetServer.Request save = ReportScreens.requests(fleet.server, "addMobileTrakzeeModifiedUserToolTipConfig").get(0);
        // The chosen widget ids are sent joined into one string, here only 2.
        assertTrue(save.body, save.body.contains("\"mobile_widget_sequence\":\"2\""));
        // The stored arrangement keeps all five categories, with Address still second and holding
        // widget 2.
        ArrayList<TooltipWidgetArrangementItem> saved = new Gson().fromJson(fleet.prefs().getTooltipConfigJson(),
                new TypeToken<ArrayList<TooltipWidgetArrangementItem>>() {}.getType());
        assertEquals(5, saved.size());
        assertEquals(70, saved.get(1).getCategoryId());
        assertEquals(2, (int) saved.get(1).getWidget().get(0));

        // The panel asks for its data again; the next edit starts from the saved choice.
        shadowOf(single).receiveResult(new Intent(single, TooltipWidgetArrangementActivity.class), Activity.RESULT_OK,
                shadowOf(edit).getResultIntent());
        FleetServerRule.waitFor(() -> ReportScreens.requests(fleet.server, "getTrackingWidgets").size() == 2);
        // A fresh edit screen starts from the stored choice, listing Address first and ticked.
        TooltipWidgetArrangementActivity again = Robolectric.buildActivity(TooltipWidgetArrangementActivity.class).setup().get();
        CheckBox first = categoryTick(again, 0);
        assertEquals("Address", first.getText().toString());
        assertTrue(first.isChecked());
    }

    @Test
    public void aDriverWithoutANumberIsNeitherCalledNorTexted() throws Exception {
        // The driver's number is replaced by --, which the panel treats as no number.
        SingleVehicleActivity single = openVehicle(WIDGETS.replace("9800000000", "--"));

        single.findViewById(R.id.btnMessage).performClick();

        assertEquals("Mobile number not available", ShadowToast.getTextOfLatestToast());
        // No messaging or dial intent is started.
        assertNull(shadowOf(single).getNextStartedActivity());
    }

    @Test
    public void aLockedEvvelinOffersItsUnlockInWords() throws Exception {
        SingleVehicleActivity single = openVehicle();
        // The stored config chooses only category 80 with widget 6, and the next tracking answer
        // inserts category 80 before 70 with a status labelled Locked.
        fleet.prefs().setTooltipConfigJson("[{\"categoryId\":80,\"categoryName\":\"Evvelin\",\"widget\":[6]}]");
        fleet.answer("getTrackingWidgets", WIDGETS.replace("{\"categoryId\":70,", "{\"categoryId\":80,\"label\":\"Evvelin\","
                + "\"widgets\":[{\"keyItem\":\"evvelin_since\",\"label\":\"Locked\",\"value\":\"2h\",\"valueId\":4993}]},"
                + "{\"categoryId\":70,"));

        // Back from the widget choice with the Evvelin chosen: the panel redraws with it.
        shadowOf(single).clickMenuItem(R.id.menu_edit_widget);
        // The edit screen is not run; the panel gets an OK result with an empty intent at once.
        Intent edit = shadowOf(single).getNextStartedActivity();
        shadowOf(single).receiveResult(edit, Activity.RESULT_OK, new Intent());
        FleetServerRule.waitFor(() -> "Locked".equals(text(single, R.id.tvEvvelinStatus)));

        // The locked status offers Unlock as its action text.
        assertEquals("Unlock", text(single, R.id.tvEvvelinUnlocked));
    }
}
