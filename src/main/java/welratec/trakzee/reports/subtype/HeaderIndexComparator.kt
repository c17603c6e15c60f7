/*
 * Orders report column headers by ascending index for table layout.
 */
package welratec.trakzee.reports.subtype

import welratec.trakzee.models.Header

class HeaderIndexComparator : Comparator<Header> {
    override fun compare(h1: Header, h2: Header): Int {
        return compareValues(h1.index, h2.index)
    }
}
