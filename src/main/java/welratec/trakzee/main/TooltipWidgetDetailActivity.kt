/*
 * Shows the detail screen for one tooltip widget passed in by intent: its label, its icon and a
 * list of widget rows, optionally split into tabs by sub-widget. onCreate reads the intent extras
 * first, because the adapter, tabs, icon and click handler all use tooltipData, vehicleId,
 * vehicleNumber and imeiNumber. setupTabs adds one tab per sub-widget and selects the first one,
 * which runs filterWidgetsBySubWidget to narrow the adapter's list. Tapping a clickable row in
 * category 96 or 97 opens AdasDmsObjectDetail for this vehicle.
 */
package welratec.trakzee.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.ActivityTooltipWidgetDetailBinding
import app.ui.BaseActivity
import app.util2.AppUtils
import com.google.android.material.tabs.TabLayout
import tooltip.TooltipWidgetDetailAdapter
import welratec.trakzee.models.WidgetTooltipData
import welratec.trakzee.models.Widgets
import welratec.trakzee.reports.adas.AdasDmsObjectDetail

class TooltipWidgetDetailActivity :
    BaseActivity<ActivityTooltipWidgetDetailBinding>(ActivityTooltipWidgetDetailBinding::inflate) {

    private var vehicleId: Int = 0
    private var vehicleNumber: String = ""
    private lateinit var mTooltipWidgetDetailAdapter: TooltipWidgetDetailAdapter
    private var imeiNumber = 0L
    /**
     * Readable from outside but written only here; onCreate replaces the empty default with the
     * serialized "tooltipWidgetData" extra.
     */
    var tooltipData: WidgetTooltipData = WidgetTooltipData()
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTooltipWidgetDetailAdapter = TooltipWidgetDetailAdapter(this)
        vehicleId = intent.getIntExtra("vehicle_id", 0)
        vehicleNumber = intent.getStringExtra("vehicle_number") ?: ""
        imeiNumber = intent.getLongExtra("imeiNo",0)
        tooltipData =
            intent.getSerializableExtra("tooltipWidgetData") as WidgetTooltipData
        binding.title.text = tooltipData.label
        binding.recyclerView.adapter = mTooltipWidgetDetailAdapter
        // The full widget list is shown first; when sub-widgets exist, setupTabs replaces it with
        // the first tab's subset.
        val data = tooltipData.widgets
        data?.let {
            mTooltipWidgetDetailAdapter.setItems(it)
        }
        setupTabs()
        binding.icon.setImageResource(AppUtils.getWidgetIcon(tooltipData.categoryId,tooltipData.widgetStatusValue))
        binding.backButton.setOnClickListener {
            onBackClicked(it)
        }

        // Taps on rows that are not clickable, or on rows of any other category, do nothing.
        mTooltipWidgetDetailAdapter.setOnItemClickListener { _, item ->
            if(item.isClickable){
                if(tooltipData.categoryId == 96 || tooltipData.categoryId == 97){
                    // Category 96 sends event type "ADAS" and 97 sends "DMS"; the vehicle id,
                    // vehicle number and IMEI as a string travel in the summary item.
                    val type = if(tooltipData.categoryId == 96) "ADAS" else "DMS"
                    val adasDmsObjectSummaryItem = welratec.trakzee.models.AdasDmsObjectSummaryItem()
                    adasDmsObjectSummaryItem.setVehicleID(vehicleId)
                    adasDmsObjectSummaryItem.setVehicleNo(vehicleNumber)
                    adasDmsObjectSummaryItem.setEntityId(imeiNumber.toString())
                    startActivity(
                        Intent(this@TooltipWidgetDetailActivity, AdasDmsObjectDetail::class.java)
                            .putExtra("adas_dms_object_summary_data", adasDmsObjectSummaryItem)
                            .putExtra("from_tooltip",true)
                            .putExtra("event_type",type)
                            .putExtra("from", startCalendar().timeInMillis)
                            .putExtra("to", endCalendar().timeInMillis)
                            .putExtra("datePosition", 1)
                    )
                }
            }
        }

    }

    private fun setupTabs() {
        val visibility =
            if (tooltipData.subWidget?.isNotEmpty() == true) View.VISIBLE else View.GONE
        binding.tabLayout.visibility = visibility
        // Each tab carries its sub-widget id as tag
        tooltipData.subWidget?.forEach {
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setTag(it.subWidgetId).setText(it.label), false
            )
        }
        // Tabs are added with select set to false and the listener is attached before tab 0 is
        // selected below, so that selection is what triggers the first filter.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A tab whose tag is not an Int is ignored and leaves the list unchanged.
                val subWidgetId = tab?.tag as? Int ?: return
                filterWidgetsBySubWidget(subWidgetId)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        if (tooltipData.subWidget?.size ?: 0 > 0) {
            binding.tabLayout.visibility = View.VISIBLE
            // Example: sub-widgets with ids 3 and 5 give two tabs; tab 0 is selected, so only
            // widgets whose subWidgetId is 3 are listed.
            binding.tabLayout.getTabAt(0)?.select()
        }

    }

    private fun filterWidgetsBySubWidget(subWidgetId: Int) {
        // The filter builds a new list of the matching widgets; when widgets is null the adapter
        // gets an empty list instead of keeping the previous rows.
        val filteredWidgets =
            tooltipData.widgets?.filter { it.subWidgetId == subWidgetId } as? ArrayList<Widgets>
        if (filteredWidgets != null) {
            mTooltipWidgetDetailAdapter.setItems(filteredWidgets)
        } else {
            mTooltipWidgetDetailAdapter.setItems(arrayListOf())
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

}
