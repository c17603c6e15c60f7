/*
 * Orders ObjectStatusItem rows by the rank that the given map assigns to each row's lower-cased
 * status. A status missing from the map ranks as null, and Kotlin's compareValues places null
 * before any number. Two nulls or two equal ranks compare as 0.
 */
package welratec.trakzee.reports.objectstatus;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

import welratec.trakzee.models.ObjectStatusItem;

public final class ObjectStatusComparator<T> implements Comparator {
    /**
     * Keys must be lower-case Locale.ROOT status names, because lookups use that form.
     */
    final Map statusOrder;

    public ObjectStatusComparator(Map map) {
        this.statusOrder = map;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        ObjectStatusItem objectStatusItem = (ObjectStatusItem) obj;
        Map map = this.statusOrder;
        String vehicleStatus = objectStatusItem.getVehicleStatus();
        Locale locale = Locale.ROOT;
        String lowerCase = vehicleStatus.toLowerCase(locale);
        // For example, a row ranked 1 against a row ranked 3 returns a negative value, so the
        // first row sorts earlier. An argument that is not an ObjectStatusItem throws
        // ClassCastException.
        Comparable comparable = (Comparable) map.get(lowerCase);
        ObjectStatusItem objectStatusItem2 = (ObjectStatusItem) obj2;
        Map map2 = this.statusOrder;
        String lowerCase2 = objectStatusItem2.getVehicleStatus().toLowerCase(locale);
        return ComparisonsKt.compareValues(comparable, (Comparable) map2.get(lowerCase2));
    }
}
