/*
 * Orders rent status rows case-insensitively by the tapped header column: 0 is branch name, 1 is
 * vehicle number and 2 is rent status. For example, "ab12" and "AB12" compare equal.
 */
package welratec.trakzee.vor.reports.rentstatus

import model.RentStatusItem

class RowSortComparator(private val sortColumn: Int) : Comparator<RentStatusItem> {
    override fun compare(model1: RentStatusItem, model2: RentStatusItem): Int {
        val value1: String
        val value2: String

        // Any other column returns 0, which treats every pair of rows as equal.
        when (sortColumn) {
            0 -> {
                value1 = model1.branchName
                value2 = model2.branchName
            }

            1 -> {
                value1 = model1.vehicleNumber
                value2 = model2.vehicleNumber
            }

            2 -> {
                value1 = model1.rentStatus
                value2 = model2.rentStatus
            }

            else -> return 0
        }

        return value1.compareTo(value2, ignoreCase = true)
    }
}
