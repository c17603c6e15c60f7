/*
 * Orders EventModel rows by a table column index: 0 event, 1 eventDate, 2 eventBy, 3 description,
 * each compared as case-insensitive text; other indices count as equal.
 */
package welratec.trakzee.reports.vehicletireallocation

import welratec.trakzee.models.EventModel

class ColumnComparator(private val column: Int) : Comparator<EventModel> {
    override fun compare(o1: EventModel, o2: EventModel): Int {
        return when (column) {
            0 -> o1.event.compareTo(o2.event, true)
            1 -> o1.eventDate.compareTo(o2.eventDate, true)
            2 -> o1.eventBy.compareTo(o2.eventBy, true)
            3 -> o1.description.compareTo(o2.description, true)
            else -> 0
        }
    }
}
