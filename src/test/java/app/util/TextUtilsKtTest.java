/*
 * Checks the TextUtilsKt form helpers under Robolectric, because the decimal helpers work on an
 * EditText built from the application.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules of the form helpers: decimal places, phone numbers and unit abbreviations. */
@RunWith(RobolectricTestRunner.class)
public class TextUtilsKtTest {

    @Test
    public void decimalInputKeepsOnlyTheAllowedPlaces() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        // Digits past the allowed 2 places are cut, a leading point gets a zero in front, and a
        // trailing extra point is dropped.
        assertEquals("12.34", TextUtilsKt.formatDecimal(editText, "12.345", 2));
        assertEquals("0.5", TextUtilsKt.formatDecimal(editText, ".5", 2));
        assertEquals("1.2", TextUtilsKt.formatDecimal(editText, "1.2.", 2));
        // The restriction also acts on text set in code: "7.891" is stored as "7.89".
        TextUtilsKt.restrictDecimalPlaces(editText, 2);
        editText.setText("7.891");
        assertEquals("7.89", editText.getText().toString());
    }

    @Test
    public void phoneMustBeEmptyOrSixToTwentyDigits() {
        // Empty is valid; a leading plus with ten digits passes, while five digits or letters
        // fail.
        assertTrue(TextUtilsKt.isValidPhone(""));
        assertTrue(TextUtilsKt.isValidPhone("+9876543210"));
        assertFalse(TextUtilsKt.isValidPhone("12345"));
        assertFalse(TextUtilsKt.isValidPhone("98765abc"));
    }

    @Test
    public void distanceUnitsAreAbbreviated() {
        assertEquals("km", TextUtilsKt.unitShortName("Kilometer"));
        // Nautical mile takes the speed abbreviation; an unknown unit such as "mile" comes back
        // unchanged.
        assertEquals("nmph", TextUtilsKt.speedUnitShortName("Nautical mile"));
        assertEquals("mile", TextUtilsKt.unitShortName("mile"));
    }
}
