/*
 * Fetches a vehicle's fill and drain graph data for a date range and draws it as a bar chart.
 * onCreate builds the request from saved preferences and the intent extras, then, in a coroutine
 * bound to the activity's lifecycle, calls getFillDrainDetail and either hands the graph points to
 * barChart or shows a server-error toast. The card layout's list is hidden, so only the chart is
 * visible.
 */
package welratec.trakzee.reports.fuelfilldrain

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import api.RequestParams
import app.network.ApiResponse
import app.ui.BaseActivity
import app.util2.DateFormatter
import com.fleet.express.R
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import welratec.trakzee.databinding.ActivityFuelDetailCardBinding
import welratec.trakzee.models.FuelFillDrainWithGraphItem

/**
 * A vehicle's fuel filled and drained each day of the range, as bars: the fill/drain details'
 * graph, opened with the extras vehicleId, vehicleNumber, from and to (epoch milliseconds).
 */
class FuelFillDrainGraphActivity : BaseActivity<ActivityFuelDetailCardBinding>(ActivityFuelDetailCardBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setToolbarTitle(intent.getStringExtra("vehicleNumber"))
        binding.rvFuelList.visibility = View.GONE
        // Bar colours come from the running and stop colour resources.
        binding.barChart.setBarColors(
            ContextCompat.getColor(this, R.color.running), ContextCompat.getColor(this, R.color.stop)
        )
        // A missing vehicleId extra sends 0, and a missing from or to formats epoch 0; dates go
        // out as dd-MM-yyyy strings, two-digit day and month with a four-digit year.
        val params = RequestParams.of(
            "user_id" to prefs.userId,
            "project_id" to prefs.selectedProjectId,
            "vehicle_id" to intent.getIntExtra("vehicleId", 0),
            "is_graph_data" to true,
            "from_date" to DateFormatter.formatDate("dd-MM-yyyy", intent.getLongExtra("from", 0)),
            "to_date" to DateFormatter.formatDate("dd-MM-yyyy", intent.getLongExtra("to", 0)),
        )
        lifecycleScope.launch {
            val result = try {
                // The coroutine's continuation is handed straight to getFillDrainDetail, which
                // either returns the response at once or resumes the coroutine later.
                suspendCoroutineUninterceptedOrReturn<ApiResponse<FuelFillDrainWithGraphItem>> { apiService.getFillDrainDetail(params, it) }
            } catch (e: Exception) {
                // Any exception becomes null, so a thrown call and an unsuccessful response both
                // end in the toast below.
                null
            }
            if (result?.isSuccess == true) {
                // A null data or graphData draws an empty chart instead of failing.
                binding.barChart.setGraphData(31, 1, binding.graphLabel, result.data?.graphData ?: arrayListOf())
            } else {
                showToast(getString(R.string.oops_something_wrong_server))
            }
        }
    }
}
