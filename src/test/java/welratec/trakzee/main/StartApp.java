package welratec.trakzee.main;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * Starts the app as its users do, under Robolectric, against the fleet-server stand-in serving
 * stubs/fleetserver/demo on port 8765: splash, server lookup, login, main screen. Prints each
 * screen's name and visible texts. Run: mvn -o test -Dtest=StartApp [-Duser=NAME -Dpassword=PW]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Rule
    public FleetServerRule fleet = new FleetServerRule(new File("stubs/fleetserver/demo"), 8765);

    @Test
    public void start() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        print(splash);
        LoginActivity login = FleetServerRule.next(splash, LoginActivity.class);
        print(login);
        login.binding.etUserName.setText(System.getProperty("user", "demo"));
        login.binding.etPassword.setText(System.getProperty("password", "demo"));
        login.binding.btnLogin.performClick();
        print(FleetServerRule.next(login, BottomNavigationActivity.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            printTexts(dialog.getWindow().getDecorView());
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        printTexts(screen.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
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
