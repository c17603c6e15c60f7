package app.adapter

import com.welratec.report.overview.FixTableLayout
import table.ReportTable
import title.TitleItem
import welratec.trakzee.models.MasterTemperatureDetailSummaryItem

/** The table of a day's temperature readings. */
class TemperatureSummaryAdapter(
    fixTableLayout: FixTableLayout,
    titleItems: ArrayList<TitleItem>,
    bottomTextItems: ArrayList<TitleItem>,
    cornerText: String
) : ReportTable<MasterTemperatureDetailSummaryItem>(fixTableLayout, titleItems, bottomTextItems, cornerText)
