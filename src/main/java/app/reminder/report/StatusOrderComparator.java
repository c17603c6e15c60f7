package app.reminder.report;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

import welratec.trakzee.models.ReminderStatusReportItem;

/**
 * Sort comparator that ranks [ReminderStatusReportItem]s by the
 * priority the given map assigns to their lower-cased status.
 * Used by `ReminderStatusReportFragment.parseData` to surface the
 * most urgent reminders at the top of the list.
 */
public final class StatusOrderComparator<T> implements Comparator {

    final Map statusOrder;

    public StatusOrderComparator(Map statusOrder) {
        this.statusOrder = statusOrder;
    }

    /**
     * Statuses are lowered with Locale.ROOT, so neither letter case nor the device locale changes
     * the rank. A null status throws NullPointerException, and a status missing from the map gets
     * a null rank.
     */
    @Override
    public final int compare(Object o1, Object o2) {
        ReminderStatusReportItem a = (ReminderStatusReportItem) o1;
        Map order = this.statusOrder;
        String lowerCase = a.getStatus();
        Locale lowerCase2 = Locale.ROOT;
        String lowerCase3 = lowerCase.toLowerCase(lowerCase2);
        Comparable aOrder = (Comparable) order.get(lowerCase3);
        ReminderStatusReportItem b = (ReminderStatusReportItem) o2;
        Map order2 = this.statusOrder;
        String lowerCase4 = b.getStatus().toLowerCase(lowerCase2);
        Comparable bOrder = (Comparable) order2.get(lowerCase4);
        if (aOrder == null || bOrder == null) {
            return aOrder == bOrder ? 0 : (aOrder == null ? 1 : -1);
        }
        return ComparisonsKt.compareValues(aOrder, bOrder);
    }
}
