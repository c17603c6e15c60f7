/*
 * Builds a form from the FormData passed in the intent and submits its values through
 * TableFormViewModel. onCreate adds one view per visible TableFormItem to formContainer and keeps
 * hidden items' defaults in formValues. The save menu item validates the views in order, then
 * sends the hidden defaults followed by the visible values. The view model's submitResult LiveData
 * reports back, and on success the app returns to BottomNavigationActivity.
 */
package welratec.trakzee.main

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.fleet.express.R
import app.util.AppUtilsKt.showErrorForFormResult
import formview.ChoiceFormView
import formview.FormElementView
import formview.SquareOverlay
import formview.TextFormView
import network.Resource
import app.databinding.ActivityTableFormBinding
import welratec.trakzee.models.FormData
import welratec.trakzee.models.TableFormItem
import app.ui.BaseActivity
import app.util2.AppUtils
import viewmodel.TableFormViewModel

class TableFormActivity : BaseActivity<ActivityTableFormBinding>(ActivityTableFormBinding::inflate) {
    /**
     * Obtained from ViewModelProvider, so the same instance and its submitResult survive
     * configuration changes.
     */
    private lateinit var mTableFormViewModel: TableFormViewModel
    /**
     * Kept in the same order as the views in formContainer, and that order sets the order of
     * visible values in each request.
     */
    private val formViews = ArrayList<FormElementView>()
    private var formData: FormData? = null
    /**
     * This list holds the hidden items' default values from onCreate. Visible values are
     * appended after a copy of them on each save.
     */
    private val formValues = ArrayList<Pair<String, String>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        mTableFormViewModel = ViewModelProvider(this)[TableFormViewModel::class.java]
        formData = intent.getSerializableExtra("tableFormData") as FormData
        title = AppUtils.getText("3015", formData!!.mainHeader)
        formData?.tableFormItems?.forEach { tableFormItem ->
            // Items of type -1 are not shown; their default value is sent as is
            if (tableFormItem.elementType != -1) {
                addFormItem(tableFormItem)
            } else {
                formValues.add(Pair(tableFormItem.requestKey, tableFormItem.defaultValue))
            }
        }
        // Progress is hidden for every emitted result. Success shows the returned text, clears the
        // stack above BottomNavigationActivity with a flag extra and finishes, while errors go to
        // showErrorForFormResult.
        mTableFormViewModel.submitResult().observe(this) {
            showProgress(false)
            when (it) {
                is Resource.Success -> {
                    showToast(AppUtils.getText("3015", it.data))
                    startActivity(Intent(this, BottomNavigationActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        putExtra("isFromDashboardTableForm", true)
                    })
                    finish()
                }
                is Resource.Error -> {
                    showErrorForFormResult(it, this)
                }
                else -> {
                }
            }
        }
    }

    private fun addFormItem(formItem: TableFormItem) {
        // Element type 1 gives a text field and 5, 6 or 7 a choice view told its type. Type 0
        // gives an overlay, and -2 the same overlay disabled. Any other type adds no view and so
        // sends no value.
        when (formItem.elementType) {
            1 -> {
                val textFormView = TextFormView(this)
                textFormView.setFormData(formItem)
                formViews.add(textFormView)
                binding.formContainer.addView(textFormView)
            }
            5, 6, 7 -> {
                val choiceFormView = ChoiceFormView(this, formItem.elementType)
                choiceFormView.setFormData(formItem)
                formViews.add(choiceFormView)
                binding.formContainer.addView(choiceFormView)
            }
            0 -> {
                val squareOverlay = SquareOverlay(this)
                squareOverlay.setFormData(formItem)
                formViews.add(squareOverlay)
                binding.formContainer.addView(squareOverlay)
            }
            -2 -> {
                val squareOverlay = SquareOverlay(this)
                squareOverlay.setDisable(true)
                squareOverlay.setFormData(formItem)
                formViews.add(squareOverlay)
                binding.formContainer.addView(squareOverlay)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_save_data, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            // Validation stops at the first view that fails, and nothing is submitted. For hidden
            // A and B and visible C, the request is (A, defaultA), (B, defaultB), (C, valueC).
            var isValidate = true
            val values = ArrayList<Pair<String, String>>()
            for (formView in formViews) {
                if (!formView.validate()) {
                    isValidate = false
                    break
                }
                // Views with no taskFormItem are validated but add no value.
                val taskFormItem = formView.taskFormItem
                if (taskFormItem != null) {
                    values.add(
                        Pair(
                            taskFormItem.requestKey,
                            formView.getValueText()
                        )
                    )
                }
            }
            if (isValidate) {
                // Works on a copy, so formValues keeps only the hidden defaults across repeated
                // saves.
                val requestValues = ArrayList(formValues)
                requestValues.addAll(values)
                // Progress is shown only when there is form data to submit.
                formData?.let {
                    mTableFormViewModel.submitForm(it.methodName, requestValues)
                    showProgress(true)
                }
            }
        }
        // The superclass result is returned for every item, the save item included.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back does not call super; the screen closes only when the user confirms with OK.
        AlertDialog.Builder(this).apply {
            setMessage(R.string.are_you_sure_you_want_to_skip_table_form)
            setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            show()
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard for the root view whenever the activity pauses.
        AppUtils.hideKeyboard(this, binding.root)
    }
}
