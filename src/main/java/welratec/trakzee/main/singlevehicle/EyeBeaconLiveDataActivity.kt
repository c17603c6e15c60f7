/*
 * Shows live beacon readings for one vehicle and refreshes them on a timer. onCreate reads the
 * tooltip bean and vehicle id from the launching intent, attaches the list adapter, subscribes to
 * both view models and only then starts the timer. Each tick, if the screen is resumed, asks the
 * tooltip view model to fetch beacons using the bean's vehicle id and IMEI. A success result fills
 * the list, the two header texts and the empty-state panel, and an error result is passed to the
 * shared error display.
 */
package welratec.trakzee.main.singlevehicle

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import adapter.EyeBeaconAdapter
import network.Resource
import app.timer.ElapsedTimerViewModel
import app.ui.BaseActivity
import app.databinding.ActivityEyeBeaconListBinding
import welratec.trakzee.models.EyeBeaconListItem
import welratec.trakzee.models.TooltipBean
import app.util.AppUtilsKt.showErrorForFormResult
import app.viewmodel.TooltipViewModel

class EyeBeaconLiveDataActivity : BaseActivity<ActivityEyeBeaconListBinding>(
    ActivityEyeBeaconListBinding::inflate
) {
    private val viewModel by viewModels<TooltipViewModel>()
    private lateinit var mTimerViewModel: ElapsedTimerViewModel
    private lateinit var adapter: EyeBeaconAdapter
    private lateinit var tooltipBean: TooltipBean
    private var vehicleId = 0

    companion object {}

    override fun initListeners() {
        binding.ivBack.setOnClickListener { finish() }
    }

    /** Ticks are only acted on while the screen is in front. */
    private fun isActivityActive(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    private fun setVehicleName(vehicleName: String) {
        binding.tvVehicleName.text = vehicleName
    }

    private fun setEventInsertedTime(eventInsertedTime: String) {
        binding.tvEventTime.text = eventInsertedTime
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initListeners()

        mTimerViewModel = ViewModelProvider(this)[ElapsedTimerViewModel::class.java]
        if (intent != null) {
            // The extra must hold a TooltipBean; if it is absent, the null fails this cast and
            // creation stops with an exception.
            tooltipBean = intent.getSerializableExtra("ObdParameterItem") as TooltipBean
            vehicleId = intent.getIntExtra("vehicleId", 0)
        }

        adapter = EyeBeaconAdapter()
        binding.recyclerView.adapter = adapter

        observeViewModels()
        // Refresh the beacon data every 5 seconds
        mTimerViewModel.startTicking(0, 5000)
    }


    private fun observeViewModels() {
        mTimerViewModel.elapsedSeconds.observe(this) { seconds ->
            seconds?.let { sec ->
                if (isActivityActive()) {
                    // Both ids come from the bean's vehicleInfo, which must be non-null or the
                    // first resumed tick throws.
                    viewModel.fetchEyeBeacon(
                        tooltipBean.vehicleInfo!!.vehicleId,
                        tooltipBean.vehicleInfo!!.imeiNo
                    )
                }
            }
        }

        viewModel.eyeBeaconLiveData.observe(this)
        { response ->
            if (response is Resource.Success) {
                val data = response.data as EyeBeaconListItem
                adapter.setItems(data.beaconLiveData)
                setVehicleName(data.vehicleName)
                setEventInsertedTime(data.eventInsertedTime)
                // The no-data panel shows only for an empty list: zero beacons make it visible,
                // while three beacons hide it.
                binding.panelNoData.noDataView.visibility =
                    if (data.beaconLiveData.size == 0) View.VISIBLE else View.GONE
            } else if (response is Resource.Error) {
                showErrorForFormResult(response, this)
            }
        }
    }
}
