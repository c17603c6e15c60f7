/*
 * Checks the preset date ranges DateFormatter builds for the report filters, and how
 * formatDateRange labels a preset or a custom range. The helpers text() and day() build the
 * expected values from the current clock, so the range checks follow whatever day the test runs
 * on.
 */
package app.util2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/** The date presets of the report filters. */
@RunWith(RobolectricTestRunner.class)
public class DateFormatterTest {
    private static String text(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * Shifts now by amount in field, then sets one more field. Setting Calendar.ERA to 1, the AD
     * era, leaves a present-day date unchanged, so it only shifts.
     */
    private static Calendar day(int field, int amount, int dayField, int dayValue) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(field, amount);
        calendar.set(dayField, dayValue);
        return calendar;
    }

    @Test
    public void presetsCoverWholeDaysFromTheirFirstToTheirLast() {
        ArrayList<DateFormatter.DateRange> ranges = DateFormatter.getDateRanges(RuntimeEnvironment.getApplication());
        assertEquals("Custom Date", ranges.get(0).getName());
        // Preset 2 is yesterday, running from its first to its last millisecond.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day(Calendar.DATE, -1, Calendar.ERA, 1).getTime());
        assertEquals(yesterday + " 00:00:00.000", text(ranges.get(2).getFrom()));
        assertEquals(yesterday + " 23:59:59.999", text(ranges.get(2).getTo()));

        DateFormatter.DateRange lastWeek = ranges.get(4);
        // The last-week preset starts on the locale's first day of the week.
        assertEquals(lastWeek.getFrom().getFirstDayOfWeek(), lastWeek.getFrom().get(Calendar.DAY_OF_WEEK));
        // It spans 7 days minus 1 ms (6 days plus 24 hours, less 1 ms). The one-hour tolerance
        // absorbs a daylight-saving change inside the week.
        assertEquals(6 * 24 * 3600_000L + 24 * 3600_000L - 1, lastWeek.getTo().getTimeInMillis() - lastWeek.getFrom().getTimeInMillis(), 3600_000L);

        DateFormatter.DateRange lastMonth = ranges.get(6);
        Calendar previous = day(Calendar.MONTH, -1, Calendar.DAY_OF_MONTH, 1);
        assertEquals(1, lastMonth.getFrom().get(Calendar.DAY_OF_MONTH));
        assertEquals(previous.get(Calendar.MONTH), lastMonth.getFrom().get(Calendar.MONTH));
        // The last-month preset ends on the last day of the previous month, whether that month has
        // 28, 29, 30 or 31 days.
        assertEquals(previous.getActualMaximum(Calendar.DAY_OF_MONTH), lastMonth.getTo().get(Calendar.DAY_OF_MONTH));
        assertEquals("00:00:00.000", text(ranges.get(5).getFrom()).substring(11));
    }

    @Test
    public void aPresetShowsItsNameAndTheCustomRangeItsDates() {
        Calendar from = Calendar.getInstance();
        from.set(2024, Calendar.MARCH, 5, 8, 30);
        Calendar to = Calendar.getInstance();
        to.set(2024, Calendar.MARCH, 6, 18, 0);
        // Preset index 3 shows its name. Index 0, the custom range, formats both ends as
        // dd-MM-yyyy HH:mm joined by " - ".
        assertEquals("This Week", DateFormatter.formatDateRange(RuntimeEnvironment.getApplication(), 3, from, to, true, false));
        assertEquals("05-03-2024 08:30 - 06-03-2024 18:00", DateFormatter.formatDateRange(RuntimeEnvironment.getApplication(), 0, from, to, true, false));
    }
}
