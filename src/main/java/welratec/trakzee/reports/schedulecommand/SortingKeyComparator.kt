/*
 * Compares ValueNameData by sortingKey through compareValues, which ranks a null key before any
 * non-null key.
 */
package welratec.trakzee.reports.schedulecommand

import welratec.trakzee.models.ValueNameData

/**
 * Orders ValueNameData by their sorting key
 */
internal class SortingKeyComparator : Comparator<ValueNameData> {

    override fun compare(o1: ValueNameData, o2: ValueNameData): Int {
        return compareValues(o1.sortingKey, o2.sortingKey)
    }
}
