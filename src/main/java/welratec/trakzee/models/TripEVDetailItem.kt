package welratec.trakzee.models

import reportitem.ReportItem

class TripEVDetailItem : ReportItem()
