/*
 * Shows the checked and permitted sub-widgets of one dashboard widget, read from the fragment
 * arguments, in stored index order in a list the user can reorder by dragging. onViewReady builds
 * the adapter with this fragment as its listener, then wraps the adapter in a touch callback and
 * an ItemTouchHelper bound to the list. startDrag passes drag requests on to that helper.
 */
package app.dashboard.widgets

import app.adapter.WidgetArrangementAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.helper.WidgetArrangementClickListener
import app.helper.WidgetArrangementTouchCallback
import app.databinding.FragmentDashboardSubWidgetArrangementBinding
import welratec.trakzee.models.WidgetArrangementItem
import app.ui.BaseBindingFragment2
import app.util2.AppUtils

class DashboardSubWidgetFragment : BaseBindingFragment2<FragmentDashboardSubWidgetArrangementBinding>(FragmentDashboardSubWidgetArrangementBinding::inflate),
    WidgetArrangementClickListener {

    private lateinit var mDashboardWidgetArrangementAdapter: WidgetArrangementAdapter
    /**
     * Null until onViewReady attaches it, so startDrag does nothing if called earlier.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    override fun getScreenName(): String = "dashboard_arrangement_sub_widget"

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        val data = arguments?.getSerializable("widgetData") as WidgetArrangementItem
        setTitle(AppUtils.getText("3015",data.widgetName))
        mDashboardWidgetArrangementAdapter = WidgetArrangementAdapter(requireActivity(), this)
        val touchCallback = WidgetArrangementTouchCallback(mDashboardWidgetArrangementAdapter)
        itemTouchHelper = ItemTouchHelper(touchCallback)
        itemTouchHelper?.attachToRecyclerView(binding.rvSubWidget)
        binding.rvSubWidget.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvSubWidget.adapter = mDashboardWidgetArrangementAdapter
        // Uses the same test as the filter below, so the adapter only ever gets a non-empty list;
        // when nothing passes, the empty view is shown instead.
        val hasSelection = data.subWidget.any { it.isCheck && it.isRights }
        if (hasSelection) {
            binding.noDataView.visibility = View.GONE
            val items = data.subWidget
            // Sorts the argument item's own list in place. Example: indices 2, 0, 1 where index 1
            // is unchecked give the adapter index 0, then index 2.
            items.sortBy { it.index }
            val checkedItems = mutableListOf<WidgetArrangementItem>()
           items.forEach {
               if (it.isCheck && it.isRights)
                   checkedItems.add(it)
            }
            mDashboardWidgetArrangementAdapter.setItems(checkedItems)
        } else {
            binding.noDataView.visibility = View.VISIBLE
        }
    }

    override fun startDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper?.startDrag(viewHolder)
    }
}
