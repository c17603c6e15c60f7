/*
 * Orders column headers by ascending index, the way loadTable lays out table columns.
 */
package app.report.detail

import welratec.trakzee.models.Header

internal class HeaderIndexComparator : Comparator<Header> {
    override fun compare(p0: Header, p1: Header): Int {
        return compareValues(p0.index, p1.index)
    }
}
