/*
 * Supplies a bodiless ReportTable.ItemListener for rent status rows, adding no handling of its
 * own.
 */
package welratec.trakzee.vor.reports.rentstatus

import model.RentStatusItem
import table.ReportTable

class DefaultRowListener : ReportTable.ItemListener<RentStatusItem>
