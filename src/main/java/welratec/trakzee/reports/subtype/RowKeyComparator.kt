/*
 * Orders expense detail rows by the field named by the tapped column key; an unknown key makes
 * every pair compare equal.
 */
package welratec.trakzee.reports.subtype

import welratec.trakzee.models.ExpenseSubTypeSummaryDetail.ExpenseSubtypeSummaryDetailItem

class RowKeyComparator(private val sortKey: String) : Comparator<ExpenseSubtypeSummaryDetailItem> {

    override fun compare(o1: ExpenseSubtypeSummaryDetailItem, o2: ExpenseSubtypeSummaryDetailItem): Int {
        // Vehicle, to_date, bill_attachement and reference_number ignore case, while expense_from,
        // expense_date and expense_by use plain compareTo.
        return when (sortKey) {
            "vehicle" -> o1.vehicle.compareTo(o2.vehicle, true)
            "to_date" -> o1.expenseTo.compareTo(o2.expenseTo, true)
            "expense_from" -> o1.expenseFrom.compareTo(o2.expenseFrom)
            "expense_date" -> o1.expenseDate.compareTo(o2.expenseDate)
            "amount" -> compareAmounts(o1.amount, o2.amount)
            "bill_attachement" -> o1.billAttachement.compareTo(o2.billAttachement, true)
            "expense_by" -> o1.expenseBy.compareTo(o2.expenseBy)
            "reference_number" -> o1.referenceNumber.compareTo(o2.referenceNumber, true)
            else -> 0
        }
    }

    /**
     * Parsable amounts sort numerically and come before unparsable ones, so "9.5" precedes "10"
     * and "5" precedes "abc"; two unparsable amounts fall back to case-insensitive text.
     */
    private fun compareAmounts(a: String, b: String): Int {
        val x = a.trim().toDoubleOrNull()
        val y = b.trim().toDoubleOrNull()
        return when {
            x != null && y != null -> x.compareTo(y)
            x != null -> -1
            y != null -> 1
            else -> a.compareTo(b, true)
        }
    }
}
