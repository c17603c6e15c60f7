/*
 * Checks that the app's resources resolve under its own theme: the splash layout inflates to a
 * ConstraintLayout root, and the app name string resolves to the expected text.
 */
package com.fleet.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's resources, linked by aapt with the libraries', inflate under the app's Material theme. */
@RunWith(RobolectricTestRunner.class)
public class ResourceChainTest {

    @Test
    public void splashLayoutInflatesUnderTheMaterialTheme() {
        // Wrapping the application context in AppTheme lets theme attributes referenced by the
        // layout resolve during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // With a null parent, the root's layout params from XML are not applied, which does not
        // matter here because only the root's type is checked.
        View root = LayoutInflater.from(context).inflate(R.layout.splash_activity, null);
        assertTrue(root instanceof ConstraintLayout);
        assertEquals("Fleet Express", context.getString(R.string.app_name));
    }
}
