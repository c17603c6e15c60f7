/*
 * Runs the object form on the host activity's shared AddObjectViewModel. On first start it clears
 * the shared document list and requests companies, device models, document types and, when
 * editing, the object. The observers copy a fetched object into the view model, then fetch its
 * branches and device ports. Pickers write ids straight into addEditObjectItem, and typed text is
 * copied back when the view goes. save validates, attaches documents and ports, and sends the item
 * as JSON. A successful result finishes the activity.
 */
package welratec.trakzee.reports.addobject

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import java.lang.ref.WeakReference
import app.dashboard.AddObjectViewModel
import app.ui.BaseBindingFragment2
import app.ui.DropDownDialog
import app.util2.AppConfig
import com.fleet.express.R
import com.google.gson.Gson
import com.welratec.report.detail.componentes.ReportDetailTextView
import databinding.FragmentAddObjectBinding
import listener.CheckListener
import network.Resource
import welratec.trakzee.models.PortSpecification
import welratec.trakzee.models.SpinnerItem

/**
 * The object form (the start of AddObjectDetailActivity's graph): company, branch, name, IMEI and
 * device model from AddObjectViewModel's lookups; its documents (ObjectDocumentActivity, on the
 * shared AppConfig list) and its sensors' calibrations (the graph's sensor screens, on the view
 * model's port specification) go out with the object in addEditObjectDetail.
 */
class AddObjectFragment : BaseBindingFragment2<FragmentAddObjectBinding>(FragmentAddObjectBinding::inflate) {

    private val viewModel: AddObjectViewModel by activityViewModels()
    /**
     * Guards the first-start requests within this fragment instance.
     */
    private var started = false

    /**
     * Shared across instances, so a new fragment on the same view model, e.g. after a sensor
     * screen, neither requests again nor clears the documents.
     */
    private companion object {
        /** The view model the form was last started on; it outlives a recreated fragment. */
        var startedFor: WeakReference<AddObjectViewModel>? = null
    }

    override fun getScreenName(): String = "add_object"

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        // Starts only if this instance has not started and the last started view model is not this
        // one; a new view model starts afresh.
        if (!started && startedFor?.get() !== viewModel) {
            started = true
            startedFor = WeakReference(viewModel)
            // Clears documents left by an earlier form before an edited object refills them.
            AppConfig.setItems(emptyList())
            viewModel.fetchCompanyData("0", "0")
            viewModel.fetchGpsDeviceModel("0", "0")
            viewModel.fetchObjectDocumentType()
            // 0 means no object, so the form adds a new one.
            val objectId = arguments?.getInt("objectId", 0) ?: 0
            if (objectId != 0) viewModel.fetchObjectDetail(objectId)
        }
        viewModel.objectDocumentTypeData.observe(viewLifecycleOwner) {
            // Only successful results are stored; loading and error states are ignored.
            if (it is Resource.Success) preferences.setDocumentTypes(it.data)
        }
        // Each lookup redraws all three names, since showItem reads every list.
        viewModel.companyData.observe(viewLifecycleOwner) { showItem() }
        viewModel.branchData.observe(viewLifecycleOwner) { showItem() }
        viewModel.deviceTypeData.observe(viewLifecycleOwner) { showItem() }
        // The device model's ports, of which the sensor screens pick the analog ones.
        viewModel.portSpecificationData.observe(viewLifecycleOwner) {
            if (it is Resource.Success) viewModel.portSpecificationItems = it.data
        }
        viewModel.objectDetailData.observe(viewLifecycleOwner) {
            // The identity check skips a result already applied, so a value redelivered when the
            // view is recreated does not overwrite edits.
            if (it is Resource.Success && it.data !== viewModel.addEditObjectItem) {
                viewModel.addEditObjectItem = it.data
                // A missing port specification becomes an empty one.
                viewModel.portSpecification = it.data.portSpecification ?: PortSpecification()
                AppConfig.setItems(it.data.documents)
                // Branches and ports are requested for the loaded company and device model.
                viewModel.fetchBranchData(it.data.companyId.toString())
                viewModel.fetchPortSpecification(it.data.deviceModelId)
                binding.objectNameInput.setValueText(it.data.vehicleName)
                binding.imeiInput.setValueText(it.data.imeiNumber)
                showItem()
            }
        }
        // The result held before observing. A redelivered old error is not shown again, while a
        // kept success still finishes.
        val keptSaveResult = viewModel.addEditObjectData.value
        viewModel.addEditObjectData.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            } else if (it is Resource.Error && it !== keptSaveResult) {
                showMessage(it.exception.message ?: getString(R.string.try_again))
            }
        }
        binding.companyView.setOnValueTextViewClick {
            pick(binding.companyView, viewModel.buildCompanyItems(), viewModel.addEditObjectItem.companyId.toString()) { id ->
                viewModel.addEditObjectItem.companyId = id.toInt()
                // A new company clears the branch, so save asks for a branch again until one is
                // picked.
                viewModel.addEditObjectItem.branchId = 0
                viewModel.fetchBranchData(id)
            }
        }
        binding.branchView.setOnValueTextViewClick {
            pick(binding.branchView, viewModel.buildBranchItems(), viewModel.addEditObjectItem.branchId.toString()) { id ->
                viewModel.addEditObjectItem.branchId = id.toInt()
            }
        }
        binding.deviceModelView.setOnValueTextViewClick {
            pick(binding.deviceModelView, viewModel.buildDeviceModelItems(), viewModel.addEditObjectItem.deviceModelId) { id ->
                viewModel.addEditObjectItem.deviceModelId = id
                // The ports follow the new device model.
                viewModel.fetchPortSpecification(id)
            }
        }
        binding.documentsView.setOnValueTextViewClick {
            // The document screen gets the item, while the documents themselves stay in the shared
            // AppConfig list.
            startActivity(Intent(requireContext(), ObjectDocumentActivity::class.java).putExtra("objectItem", viewModel.addEditObjectItem))
        }
        binding.temperatureSensorView.setOnValueTextViewClick {
            NavHostFragment.findNavController(this).navigate(R.id.temperatureSensorFragment)
        }
        binding.rpmSensorView.setOnValueTextViewClick {
            NavHostFragment.findNavController(this).navigate(R.id.rpmSensorFragment)
        }
        binding.humiditySensorView.setOnValueTextViewClick {
            NavHostFragment.findNavController(this).navigate(R.id.humiditySensorFragment)
        }
        // The fuel sensor's output units come with the fuel sensor lists (getSensorDetailData).
        binding.fuelSensorView.setOnValueTextViewClick {
            // The fuel sensor lists are requested before navigating.
            viewModel.fetchFuelSensorDropDown()
            NavHostFragment.findNavController(this).navigate(R.id.aldaLiaFragment)
        }
        // Refilled from the item each time the view is built, e.g. on return from a sensor screen.
        binding.objectNameInput.setValueText(viewModel.addEditObjectItem.vehicleName)
        binding.imeiInput.setValueText(viewModel.addEditObjectItem.imeiNumber)
        showItem()
    }

    /** What was typed stays in the item while a sensor screen is shown. */
    override fun onDestroyView() {
        // Kept in the item before the view goes, so the next onViewReady can restore the typed
        // text.
        viewModel.addEditObjectItem.vehicleName = binding.objectNameInput.getValueText()
        viewModel.addEditObjectItem.imeiNumber = binding.imeiInput.getValueText()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Counts only documents not marked deleted, and is refreshed on return from the document
        // screen.
        binding.documentsView.setValueText(AppConfig.getItems().count { !it.isDeleted }.toString())
    }

    /** The chosen company, branch and device model by name, once their lists are in. */
    private fun showItem() {
        val item = viewModel.addEditObjectItem
        binding.companyView.setValueText(nameOf(viewModel.buildCompanyItems(), item.companyId.toString()))
        binding.branchView.setValueText(nameOf(viewModel.buildBranchItems(), item.branchId.toString()))
        binding.deviceModelView.setValueText(nameOf(viewModel.buildDeviceModelItems(), item.deviceModelId))
    }

    /**
     * Empty when the list has not arrived or holds no such id.
     */
    private fun nameOf(items: List<SpinnerItem>, id: String): String = items.find { it.spinnerId == id }?.spinnerText ?: ""

    private fun pick(view: ReportDetailTextView, items: ArrayList<SpinnerItem>, selectedId: String, onPicked: (String) -> Unit) {
        DropDownDialog(requireContext(), R.style.FullScreenDialogFilter).apply {
            // The dialog is titled with the field's hint.
            setTitle(view.getValueTextView().hint ?: "")
            setItems(items, selectedId)
            setCheckListener(object : CheckListener {
                override fun onCheckSelected(checkId: String, checkName: String) {
                    // The caller gets the id first, then the label shows the name.
                    onPicked(checkId)
                    view.setValueText(checkName)
                }
            })
        }.show()
    }

    /** The first missing field is told; else the object goes out with its documents and calibrations. */
    private fun save() {
        val item = viewModel.addEditObjectItem
        val missing = when {
            // Checked in order: company, branch, name, IMEI. Only the first missing field is
            // shown.
            item.companyId == 0 -> R.string.add_object_company_validation
            item.branchId == 0 -> R.string.add_object_branch_validation
            binding.objectNameInput.getValueText().isBlank() -> R.string.add_object_name_validation
            binding.imeiInput.getValueText().isBlank() -> R.string.imei_validation_message
            else -> 0
        }
        if (missing != 0) {
            showMessage(getString(missing))
            return
        }
        // Trimmed text is stored, so leading and trailing spaces are not sent.
        item.vehicleName = binding.objectNameInput.getValueText().trim()
        item.imeiNumber = binding.imeiInput.getValueText().trim()
        // The documents and calibrations are attached only here, just before sending.
        item.documents = AppConfig.getItems()
        item.portSpecification = viewModel.portSpecification
        viewModel.addEditObject(Gson().toJson(item))
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Only save is shown. onOptionsItemSelected returns false for anything else, so the
        // activity handles it.
        menu.findItem(R.id.menu_apply)?.isVisible = false
        menu.findItem(R.id.menu_add)?.isVisible = false
        menu.findItem(R.id.menu_save)?.isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.menu_save) return false
        save()
        return true
    }
}
