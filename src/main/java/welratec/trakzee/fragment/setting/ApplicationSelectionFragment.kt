/*
 * Lets the user switch the active project from a list read out of saved preferences. A tap goes
 * through onProjectSelected, which asks the activity-shared SettingViewModel to change the
 * project. Its screenChangeResult then drives onBooleanResult, which saves the new id and asks
 * DataHelper to switch project with the stored credentials. DataHelper's switchResult and
 * widgetRightsResult are observed next: the first refreshes the map, geofence cache and tire
 * brands, and the second saves widget rights. selectedAppId carries the tapped id across these
 * asynchronous steps, and the loading indicator shown on a tap is hidden by whichever result
 * arrives.
 */
package welratec.trakzee.fragment.setting

import app.adapter.ProjectSelectionAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.BaseBindingFragment2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.util2.AppConfig
import app.util2.WidgetRightsDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.Resource
import app.databinding.LayAppSelectionBinding
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.ProjectsItem
import welratec.trakzee.models.WidgetRightsItem
import app.util.AppUtilsKt
import app.dashboard.DataHelper
import app.dashboard.SettingViewModel
import app.dashboard.TireBrandViewModel
import welratec.trakzee.roomdatabase.AppDatabase

class ApplicationSelectionFragment : BaseBindingFragment2<LayAppSelectionBinding>(LayAppSelectionBinding::inflate),
	ProjectSelectionAdapter.ProjectSelectionListener {
	private lateinit var projectSelectionAdapter: ProjectSelectionAdapter
	private val settingsViewModel by activityViewModels<TireBrandViewModel>()
	/**
	 * Scoped to this fragment, unlike the two activity-scoped view models, so its switch and
	 * widget results live only as long as this fragment.
	 */
	private val dataHelper by viewModels<DataHelper>()
	private val appSelectionViewModel: SettingViewModel by activityViewModels()

	override fun getScreenName(): String = ApplicationSelectionFragment::class.java.name

	private var projects: ArrayList<ProjectsItem> = arrayListOf()
	/**
	 * Holds the tapped id until the server confirms it, while preferences keep the old id until
	 * onBooleanResult succeeds.
	 */
	private var selectedAppId = AppConfig.PROJECT_DEFAULT

	override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
		projectSelectionAdapter = ProjectSelectionAdapter(requireContext(), this)
		binding.apply {
			this.rvProjects.adapter = projectSelectionAdapter
			// The saved project list is not read for the "vor" flavour
			if ("trakzee" != "vor") {
				try {
					if (preferences.projects.isNotEmpty()) {
						// The TypeToken keeps the generic list type that Gson needs, which a plain
						// class literal would lose at runtime through erasure.
						val type = object : TypeToken<ArrayList<ProjectsItem?>?>() {}.type
						this@ApplicationSelectionFragment.projects = Gson().fromJson(preferences.projects, type)
					}
				} catch (e: Exception) {
					// On malformed JSON the list stays empty, so the adapter shows no projects
					// instead of crashing.
					e.printStackTrace()
				}
			}
			projectSelectionAdapter.setItems(projects)
			projectSelectionAdapter.refresh()
		}
		appSelectionViewModel.screenChangeResult.observe(viewLifecycleOwner) {
			onBooleanResult(it)
		}
		observeViewModels()
	}

	private fun onBooleanResult(result: Resource<Boolean>?) {
		when (result) {
			is Resource.Success -> {
				hideLoading()
				VTSApplication.getInstance().reportFilters.clear()
				// Saved only on success, so a failed change leaves the previous project selected.
				preferences.setSelectedProjectId(selectedAppId)
				dataHelper.switchProject(preferences.baseUrl, preferences.getUserName(), preferences.password)
				projectSelectionAdapter.refresh()
				// Clear the handled result
				appSelectionViewModel.screenChangeResult.value = null
			}

			is Resource.Error<*> -> {
				hideLoading()
				AppUtilsKt.showErrorForFormResult(result, requireActivity())
			}

			else -> {}
		}
	}

	private fun observeViewModels() {
		with(dataHelper) {
			switchResult.observe(viewLifecycleOwner) { handleSwitchResult(it) }
			widgetRightsResult.observe(viewLifecycleOwner) { handleWidgetRightsResult(it) }
		}
	}

	private fun handleSwitchResult(result: Resource<Pair<*, String>>) {
		hideLoading()
		when (result) {
			is Resource.Success -> {
				// Only a "SUCCESS" reply refreshes the map, drops the cached geofence rows (the
				// parking rows' table went in database version 4) and reloads the tire brands.
				if (result.data.second == "SUCCESS") {
					VTSApplication.getInstance().mapTypeListener?.onMapTypeChanged()
					// The DAO call runs on Dispatchers.IO to keep the table clear off the main
					// thread, and it is not awaited before the tire brands reload.
					clearParkingAndGeoFenceData()

					settingsViewModel.loadTireBrands()
				}
			}

			is Resource.Error<*> -> AppUtilsKt.showErrorForFormResult(result, requireActivity())
			else -> {}
		}
		// Refreshed on every outcome, so the list redraws whatever the server replied.
		projectSelectionAdapter.refresh()
	}

	private fun clearParkingAndGeoFenceData() {
		val database = (AppDatabase.Companion).getDatabase(requireActivity().application)
		CoroutineScope(Dispatchers.IO).launch {
			database.getGeofenceDetailDao().clearAll()
		}
	}

	private fun handleWidgetRightsResult(result: Resource<WidgetRightsItem>) {
		hideLoading()
		when (result) {
			is Resource.Success -> {
				// Widget rights are only persisted here, and an error result is ignored.
				WidgetRightsDialog.saveWidgetRights(requireContext(), result.data)
			}

			is Resource.Error<*> -> Unit
			else -> {}
		}
	}

	override fun onProjectSelected(appId: Int, appName: String) {
		// Tapping the project that is already saved sends no request and shows no loading.
		if(preferences.selectedProjectId == appId) {
			return
		}
		if (isInternetAvailable()) {
			showLoading()
			selectedAppId = appId
			appSelectionViewModel.changeScreenProject(preferences.userId,selectedAppId)
			projectSelectionAdapter.refresh()
			// Ids 37, 48 and 49 map to their own labels, and any other id is logged with the
			// premium label.
			logEvent("settings_select_app", when (selectedAppId) {
				37 -> "settings_trakzee_premium"
				48 -> "settings_trakzee_lite"
				49 -> "settings_trakzee_standard"
				else -> "settings_trakzee_premium"
			})
		} else {
			// Redraws the list without changing the selection, since no request was sent.
			projectSelectionAdapter.refresh()
			showNoInternet()
		}
	}
}
