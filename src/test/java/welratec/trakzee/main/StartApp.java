/*
 * Walks the app through its startup screens and into the reports tab, printing each screen's
 * visible texts for a person to read instead of asserting on them. The rule serves recorded
 * answers from a directory on a fixed port. System properties supply the login and, optionally, a
 * broker port. When a port is given, an MQTT broker is started in this process before the splash,
 * and the stored broker setting is replaced after login. Past the main screen, any dialog showing
 * is printed and dismissed. The reports tab, its first report and that report's first detail then
 * open in turn, each after waiting for rows to appear.
 */
package welratec.trakzee.main;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fleet.express.R;
import com.welratec.report.overview.FixTableLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import welratec.trakzee.reports.idle.IdleDetail;

/**
 * Starts the app as its users do, under Robolectric, against the fleet-server stand-in serving
 * stubs/fleetserver/demo on port 8765: splash, server lookup, login, main screen. Prints each
 * screen's name and visible texts. Run: mvn -o test -Dtest=StartApp [-Duser=NAME -Dpassword=PW]
 * [-Dbroker=PORT: the cameras' MQTT broker started on 127.0.0.1:PORT, the app's broker setting on it]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Rule
    public FleetServerRule fleet = new FleetServerRule(new File("stubs/fleetserver/demo"), 8765);

    @Test
    public void start() throws Exception {
        // Without -Dbroker no broker is started and the broker setting stored at login stays in
        // place.
        String brokerPort = System.getProperty("broker");
        if (brokerPort != null) {
            java.util.Properties config = new java.util.Properties();
            config.setProperty("host", "127.0.0.1");
            config.setProperty("port", brokerPort);
            config.setProperty("allow_anonymous", "true");
            config.setProperty("persistence_enabled", "false");
            // Starts the broker in this process on the given port, allowing anonymous clients and
            // keeping no persistence.
            new io.moquette.broker.Server().startServer(config);
        }
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        print(splash);
        LoginActivity login = FleetServerRule.next(splash, LoginActivity.class);
        print(login);
        // Both name and password default to demo when the properties are absent.
        login.binding.etUserName.setText(System.getProperty("user", "demo"));
        login.binding.etPassword.setText(System.getProperty("password", "demo"));
        login.binding.btnLogin.performClick();
        BottomNavigationActivity main = FleetServerRule.next(login, BottomNavigationActivity.class);
        // The login stored the demo user's broker setting; the started broker's port overrides it.
        if (brokerPort != null) fleet.prefs().setRabbitMqttInfo("tcp://127.0.0.1:" + brokerPort);
        print(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog showing over the main screen is printed and then dismissed before the reports
        // tab is used.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            printTexts(dialog.getWindow().getDecorView());
            dialog.dismiss();
        }
        // The reports tab, its first report (idle), then the detail of that report's first row.
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_reports);
        // Waits until the reports list has at least one child view before printing it and tapping
        // its first row.
        FleetServerRule.waitFor(() -> rows(main.findViewById(R.id.recyclerView)) > 0);
        print(main);
        ((ViewGroup) main.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // The table view exists only after the report opens, so it is checked for null before its
        // rows are counted.
        FleetServerRule.waitFor(() -> main.findViewById(R.id.fixTableLayout) != null
                && rows(((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView()) > 0);
        print(main);
        ((FixTableLayout) main.findViewById(R.id.fixTableLayout)).getRecyclerView().getChildAt(0).performClick();
        IdleDetail detail = FleetServerRule.next(main, IdleDetail.class);
        FleetServerRule.waitFor(() -> rows(((FixTableLayout) detail.findViewById(R.id.fixTableLayout)).getRecyclerView()) > 0);
        print(detail);
    }

    /**
     * Counts the list's current child views; returns 0 while the view does not exist yet.
     */
    private static int rows(View list) {
        return list == null ? 0 : ((ViewGroup) list).getChildCount();
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        printTexts(screen.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // A view that is not visible hides its whole subtree, so nothing beneath it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint, so empty input fields still print what they
            // ask for.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("   " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
