/*
 * Exercises the geofence list reached from the reports tab and the editor opened from it. openList
 * grants add/delete rights and registers replies for the list layout, one circle geofence with id
 * 7, and the company and category lookups, then builds the main activity. openEditor opens the add
 * screen and fixes the map's zoom and centre so that taps land on known places. tap turns screen
 * fractions into map taps and returns the matching place, which the tests compare with the
 * GeofencePoint sent. The tests cover saving a drawn circle, refusing an undrawn one, editing and
 * deleting a listed geofence, refusing a polygon edge that crosses another, and the circle's least
 * radius.
 */
package reports.geofence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.api.IGeoPoint;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.MapEventsOverlay;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import app.map.RadiusOverlay;
import app.report.ReportScreens;
import app.util2.MapProvider;
import welratec.trakzee.main.BottomNavigationActivity;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.reports.addgeofence.AddGeofenceActivity;
import welratec.trakzee.roomdatabase.AppDatabase;

/**
 * The geofence list in the reports tab and its editor: draw, name and save; the shapes' rules. A
 * phone-sized screen, so that the map fits a shape with the editor's 150 px margins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp")
public class GeofenceEditorTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    @Before
    public void saveOnTheTestThread() {
        // Replaces the scheduler that Schedulers.newThread() returns with trampoline. Any work put
        // there then runs synchronously on the thread that scheduled it.
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.getInstance() != null) AppDatabase.getInstance().close();
    }

    /**
     * Returns the form fields of the latest request to that method. If no request has been sent
     * yet, get(-1) throws IndexOutOfBoundsException.
     */
    private Map<String, String> fields(String method) {
        List<fleetserver.FleetServer.Request> requests = ReportScreens.requests(fleet.server, method);
        return requests.get(requests.size() - 1).fields;
    }

    /** Opens the geofence list from the reports tab and its add item, with the editor's lookups answered. */
    private AddGeofenceActivity openEditor() throws Exception {
        BottomNavigationActivity main = openList();
        shadowOf(main).clickMenuItem(R.id.menu_add);
        AddGeofenceActivity editor = FleetServerRule.next(main, AddGeofenceActivity.class);
        // The reply offers "Yard" as the only category. Once the editor shows it, the lookups have
        // been answered and applied before the map is used.
        FleetServerRule.waitFor(() -> editor.getBinding().rdTvCategory.getValueText().equals("Yard"));
        // tap multiplies these sizes by fractions, so a map that is not yet laid out would put
        // every tap at pixel (0, 0).
        assertTrue(editor.mapView.getWidth() > 0 && editor.mapView.getHeight() > 0);
        // A fixed zoom of 12 and a fixed centre give each tap's pixel the same place near that
        // centre in every test.
        editor.mapView.getController().setZoom(12.0);
        editor.mapView.getController().setCenter(new GeoPoint(19.07, 72.87));
        return editor;
    }

    /** Taps the entry of that name in an open pick list. */
    private static void pick(android.app.Dialog dialog, String name) {
        // find matches the TextView itself, so the click goes to the text view that holds the
        // name. A missing entry fails the test, naming what was looked for.
        android.view.View row = find(dialog.getWindow().getDecorView(), name);
        if (row == null) throw new AssertionError("no " + name + " to pick");
        row.performClick();
    }

    /**
     * Depth-first search from view. It returns the first TextView, in child order, whose text
     * equals text exactly, or null when nothing below matches.
     */
    private static android.view.View find(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.view.View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the geofence list from the reports tab, with the editor's lookups answered. */
    private BottomNavigationActivity openList() throws Exception {
        AppDatabase.setInstance(null);
        // The rights list grants add/delete for 3194, the same ScreenId the summary request
        // carries, and also for 1205.
        fleet.prefs().setRestrictScreenRights("[{\"screenId\":1205,\"isAddDelete\":true},{\"screenId\":3194,\"isAddDelete\":true}]");
        fleet.answer("getReportCustomization", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"headers\":["
                + "{\"caption\":\"Geofence\",\"name\":\"name\",\"index\":1},{\"caption\":\"Type\",\"name\":\"geofenceType\",\"index\":2}]}}");
        // The single listed geofence has id 7. The edit test expects it back as GeofenceId on the
        // record request and as GeofenceID on delete.
        fleet.answer("getGeofenceSummaryData", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"geofenceId\":7,\"name\":\"Depot\",\"geofenceTypeId\":1,\"geofenceType\":\"Circle\"}]}");
        // Acme, with id 11, is the only company replied, and the add test expects it preselected
        // and sent as CompanyId.
        fleet.answer("getCompanyRights", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"companyId\":\"11\",\"companyName\":\"Acme\"}]}");
        // The one category, value 4, is what the circle save sends as geofence_category_id.
        fleet.answer("getGeofenceCategories", "{\"RESULT\":\"SUCCESS\",\"DATA\":[{\"value\":4,\"name\":\"Yard\",\"fillColor\":\"#8000ff00\",\"strokeColor\":\"#00ff00\"}]}");
        BottomNavigationActivity main = Robolectric.buildActivity(BottomNavigationActivity.class).setup().get();
        ReportScreens.openFromReportsTab(main, "Geofence Summary");
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && ReportScreens.shownRows(main.findViewById(R.id.fixTableLayout)) == 1);
        assertEquals("3194", fields("getGeofenceSummaryData").get("ScreenId"));
        assertEquals(List.of("1 Depot Circle"), ReportScreens.rowTexts(main.findViewById(R.id.fixTableLayout)));
        return main;
    }

    /** Taps the editor's map at the point that lies (fx, fy) of its width and height; gives the place tapped. */
    private static IGeoPoint tap(AddGeofenceActivity editor, double fx, double fy) {
        MapView map = editor.mapView;
        // Fractions of the map's size give the pixel, and the cast truncates. For example, on a
        // map 1000 px wide, 0.3 gives x 300.
        int x = (int) (map.getWidth() * fx);
        int y = (int) (map.getHeight() * fy);
        // The place is read through the map's own projection before the tap. This is the value the
        // tests expect to see in GeofencePoint.
        IGeoPoint place = map.getProjection().fromPixels(x, y);
        // Only the first MapEventsOverlay gets the tap, as an ACTION_UP at (x, y) with zero times.
        // A map without one fails the test.
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof MapEventsOverlay) {
                ((MapEventsOverlay) overlay).onSingleTapConfirmed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0), map);
                return place;
            }
        }
        throw new AssertionError("the map takes no taps");
    }

    @Test
    public void aCircleDrawnAndNamedIsSavedAndAnUndrawnOneRefused() throws Exception {
        AddGeofenceActivity editor = openEditor();
        assertEquals("Acme", editor.getBinding().rdTvCompany.getValueText());
        assertEquals("Circle", editor.getBinding().rdTvType.getValueText());

        // With nothing drawn, saving must show the toast and send no addNewGeofenceData request.
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        assertEquals("Please draw the geofence on the map", ShadowToast.getTextOfLatestToast());
        assertTrue(ReportScreens.requests(fleet.server, "addNewGeofenceData").isEmpty());

        // Replies for the save and the getGeofenceData request that follows are registered before
        // drawing, so both are in place when save runs.
        fleet.answer("addNewGeofenceData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{}}");
        fleet.answer("getGeofenceData", "{\"RESULT\":\"SUCCESS\",\"DATA\":[]}");
        // In Circle mode one tap sets the centre. The save is expected to send it as "(lat,lng)",
        // using the Java string form of each double.
        IGeoPoint centre = tap(editor, 0.3, 0.4);
        editor.getBinding().rdTvGeofenceName.setValueText("Gate");
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        // The editor finishing, together with a getGeofenceData request, marks the save as done
        // before its fields are read.
        FleetServerRule.waitFor(() -> editor.isFinishing() && !ReportScreens.requests(fleet.server, "getGeofenceData").isEmpty());
        Map<String, String> sent = fields("addNewGeofenceData");
        assertEquals("Gate", sent.get("GeofenceName"));
        // The circle's GeofenceType is "1". The polygon in the crossing test sends "3", and only
        // the circle sends Region.
        assertEquals("1", sent.get("GeofenceType"));
        assertEquals("11", sent.get("CompanyId"));
        assertEquals("4", sent.get("geofence_category_id"));
        assertEquals("insert", sent.get("Mode"));
        assertEquals("Insert", sent.get("Action"));
        assertEquals("(" + centre.getLatitude() + "," + centre.getLongitude() + ")", sent.get("GeofencePoint"));
        assertEquals("10.0", sent.get("Region"));
    }

    @Test
    public void aListedGeofenceOpensForEditAndIsDeleted() throws Exception {
        // The record reply is registered before the list opens, so it is in place when the row is
        // tapped. Its geofenceName and tolerance are what the wait below looks for.
        fleet.answer("getGeofenceRecord", "{\"RESULT\":\"SUCCESS\",\"DATA\":{\"companyId\":\"11\",\"geofenceName\":\"Depot\","
                + "\"description\":\"Main\",\"geofenceType\":1,\"geofenceCategoryId\":4,\"tolerance\":10,\"region\":2,"
                + "\"geofencePoint\":[{\"lat\":19.07,\"lng\":72.87}],\"fillColor\":\"#803388ff\",\"strokeColor\":\"#3388ff\"}}");
        BottomNavigationActivity main = openList();
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        AddGeofenceActivity editor = FleetServerRule.next(main, AddGeofenceActivity.class);
        // Both fields being filled shows the record reply has been applied to the editor.
        FleetServerRule.waitFor(() -> editor.getBinding().rdTvGeofenceName.getValueText().equals("Depot")
                && editor.getBinding().rdTvTolerance.getValueText().equals("10"));
        // The record is requested by the listed row's geofenceId, 7.
        assertEquals("7", fields("getGeofenceRecord").get("GeofenceId"));
        assertEquals("Acme", editor.getBinding().rdTvCompany.getValueText());

        fleet.answer("addNewGeofenceData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{}}");
        shadowOf(editor).clickMenuItem(R.id.menu_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete goes out through the confirm dialog's positive button. The wait ends when the
        // editor is finishing.
        FleetServerRule.waitFor(editor::isFinishing);
        Map<String, String> sent = fields("addNewGeofenceData");
        assertEquals("delete", sent.get("Mode"));
        assertEquals("Delete", sent.get("Action"));
        // Delete sends the id under GeofenceID, a spelling that differs from the GeofenceId key of
        // getGeofenceRecord.
        assertEquals("7", sent.get("GeofenceID"));
    }

    @Test
    public void aPolygonEdgeThatCrossesAnotherIsRefused() throws Exception {
        AddGeofenceActivity editor = openEditor();
        // Child 1 of the type row opens its pick list, which is then the latest dialog.
        editor.getBinding().rdTvType.getChildAt(1).performClick();
        pick(ShadowDialog.getLatestDialog(), "Polygon");
        assertEquals("Polygon", editor.getBinding().rdTvType.getValueText());

        // The taps in screen fractions are a (0.2,0.2), b (0.8,0.8), c (0.2,0.8), then (0.8,0.2),
        // then d (0.1,0.5). The edge from c to (0.8,0.2) crosses a–b at (0.5,0.5) and is refused.
        // Edges c–d and d–a cross nothing, so the points sent are a, b, c, d, with d fourth.
        IGeoPoint a = tap(editor, 0.2, 0.2);
        tap(editor, 0.8, 0.8);
        tap(editor, 0.2, 0.8);
        tap(editor, 0.8, 0.2);
        IGeoPoint d = tap(editor, 0.1, 0.5);
        editor.getBinding().rdTvGeofenceName.setValueText("Yard");
        fleet.answer("addNewGeofenceData", "{\"RESULT\":\"SUCCESS\",\"DATA\":{}}");
        fleet.answer("getGeofenceData", "{\"RESULT\":\"SUCCESS\",\"DATA\":[]}");
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        FleetServerRule.waitFor(() -> editor.isFinishing() && !ReportScreens.requests(fleet.server, "getGeofenceData").isEmpty());
        // Polygon points are sent joined by "@", each written as "(lat,lng)".
        String[] points = fields("addNewGeofenceData").get("GeofencePoint").split("@");
        assertEquals(4, points.length);
        assertEquals("(" + a.getLatitude() + "," + a.getLongitude() + ")", points[0]);
        assertEquals("(" + d.getLatitude() + "," + d.getLongitude() + ")", points[3]);
        assertEquals("3", fields("addNewGeofenceData").get("GeofenceType"));
        // A polygon save sends no Region field.
        assertEquals(null, fields("addNewGeofenceData").get("Region"));
    }

    @Test
    public void aCircleDraggedSmallerKeepsAThousandMetres() throws Exception {
        AddGeofenceActivity editor = openEditor();
        // The overlay is built directly on the editor's map with its own centre drawable and
        // colours, apart from any shape drawn by tapping.
        RadiusOverlay circle = new RadiusOverlay(editor, editor.mapView, MapProvider.MAP_PROVIDER_OSM,
                editor.getDrawable(R.drawable.ic_arrow_center), "#3388ff", "#803388ff");
        // The radius passed here is in kilometres: 5.0 becomes 5000 m.
        circle.showCircle(19.07, 72.87, 5.0, false);
        assertEquals(5000.0, circle.getRadius(), 0);
        Marker edge = null;
        // The edge marker is any marker not at the circle's centre. The loop keeps the last such
        // one, and the test fails with a NullPointerException if none is found.
        for (Overlay overlay : editor.mapView.getOverlays()) {
            if (overlay instanceof Marker && !((Marker) overlay).getPosition().equals(circle.getCenter())) edge = (Marker) overlay;
        }
        // A move of 0.0054 degrees north is about 600 m, at roughly 111.2 km per degree of
        // latitude. The drag end raises this to 1000 m.
        edge.setPosition(new GeoPoint(19.0754, 72.87));
        circle.onMarkerDragEnd(edge);
        assertEquals(1000.0, circle.getRadius(), 0);
        // A move of 0.02 degrees north is about 0.02 × 111 195 m ≈ 2224 m. That is above 1000 m,
        // so the radius follows the marker to within 1 m.
        edge.setPosition(new GeoPoint(19.09, 72.87));
        circle.onMarkerDragEnd(edge);
        assertEquals(2224.0, circle.getRadius(), 1);
    }
}
