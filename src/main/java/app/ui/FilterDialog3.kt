package app.ui

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fleet.express.R
import dialog.LoadingDialog

/**
 * The announcement overview's filter: the priority to show. Its caller hands it no listener, so a
 * pick goes to the screens of the host activity that listen for it.
 */
class FilterDialog3(activity: FragmentActivity, theme: Int) : LoadingDialog(activity) {

    interface FilterDialogListener {
        fun onFilterApplied(selectedPriority: String)
    }

    init {
        val priorities = listOf(context.getString(R.string.all)) + context.resources.getStringArray(R.array.priority)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            priorities.forEach { priority ->
                addView(TextView(context).apply {
                    text = priority
                    setPadding(32, 24, 32, 24)
                    setOnClickListener { apply(priority) }
                })
            }
        })
    }

    private fun apply(priority: String) {
        hostActivity.supportFragmentManager.fragments.filterIsInstance<FilterDialogListener>()
            .forEach { it.onFilterApplied(priority) }
        dismiss()
    }
}
