package telvavo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DialogRentStatusFilterBinding
import com.fleet.express.R
import dialog.LoadingDialog

/**
 * The rent status report's filter: the companies and branches of LoadingDialog in two tabs, and the
 * rent status, one of R.array.rent_status. Apply hands the checked companies and branches and the
 * chosen status's position to the integration; leaving without it puts back the last applied
 * choice. Its theme is LoadingDialog's full-screen filter theme, the one its caller names.
 */
class FilterDialog(activity: FragmentActivity, themeResId: Int) : LoadingDialog(activity) {

    interface FilterIntegration {
        fun onFilterApplied(branchId: String?, branchIds: String, selectedFilterIndex: Int)
    }

    private val binding = DialogRentStatusFilterBinding.inflate(LayoutInflater.from(context))
    private var integration: FilterIntegration? = null
    private var selectedRentStatus = ""

    fun setIntegration(integration: FilterIntegration) {
        this.integration = integration
    }

    /** The status checked when the dialog shows; the applied one once a filter was applied. */
    fun setSelectedRentStatus(status: String) {
        selectedRentStatus = status
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        for (status in context.resources.getStringArray(R.array.rent_status)) {
            binding.rentStatusGroup.addView(RadioButton(context).apply { id = View.generateViewId(); text = status })
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            binding.recyclerView.adapter = if (checkedId == R.id.rbBranch) branchAdapter else companyAdapter
        }
        binding.rbCompany.isChecked = true
        binding.toolbarLayout.toolbar.setTitle(R.string.filter)
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.menu_filter_apply)
        binding.toolbarLayout.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_apply) applyFilter()
            false
        }
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { restoreAndDismiss() }
        loadData()
    }

    /** Each showing starts from the applied status (the first one when it names none). */
    override fun onStart() {
        super.onStart()
        val group = binding.rentStatusGroup
        val shown = (0 until group.childCount).map { group.getChildAt(it) as RadioButton }
        (shown.firstOrNull { it.text == selectedRentStatus } ?: shown[0]).isChecked = true
    }

    private fun applyFilter() {
        val group = binding.rentStatusGroup
        val index = group.indexOfChild(group.findViewById(group.checkedRadioButtonId))
        selectedRentStatus = (group.getChildAt(index) as RadioButton).text.toString()
        savedCompany = companyAdapter.selectedId
        savedBranch = branchAdapter.selectedId
        integration?.onFilterApplied(companyAdapter.selectedId, branchAdapter.selectedId, index)
        dismiss()
    }

    private fun restoreAndDismiss() {
        loadData()
        dismiss()
    }

    override fun onBackPressed() {
        restoreAndDismiss()
    }
}
