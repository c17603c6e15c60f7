package app.report.detail

import welratec.trakzee.models.Header

/**
 * Orders headers by ascending index; equal indexes keep their input order.
 */
class HeaderIndexComparator : Comparator<Header> {
    override fun compare(o1: Header, o2: Header): Int {
        return compareValues(o1.index, o2.index)
    }

}
