package app.ui

import android.app.Activity
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatDialog
import app.databinding.DialogFullScreenFilterBinding
import app.util2.AppPrefs
import welratec.trakzee.models.SpinnerItem

/**
 * The live map's options: clustering, marker labels and today's path (kept in the settings, each
 * change told to the listener), and, where the user may see geofences ([showItems]), the list of
 * geofences to draw, "All" first. Apply hands the checked ids on: "0" for all, "" for none.
 */
class FullScreenFilterDialog(activity: Activity, theme: Int, private val showItems: Boolean) :
    AppCompatDialog(activity, theme) {

    interface FullScreenFilterListener {
        fun onClusterChanged(z: Boolean)
        fun onLabelChanged(z: Boolean)
        fun onTodayPathChanged(z: Boolean)
        fun onItemsChecked(checkId: String)
    }

    private val binding = DialogFullScreenFilterBinding.inflate(layoutInflater)
    private val prefs = AppPrefs.Companion.getInstance(activity)
    private var listener: FullScreenFilterListener? = null
    private val boxes = ArrayList<Pair<SpinnerItem, CheckBox>>()

    init {
        setContentView(binding.root)
        binding.layoutItems.visibility = if (showItems) android.view.View.VISIBLE else android.view.View.GONE
        binding.btnApply.setOnClickListener { listener?.onItemsChecked(checkedIds()) }
        reset()
    }

    fun setListener(listener: FullScreenFilterListener) {
        this.listener = listener
    }

    /** Shows the stored options again. */
    fun reset() {
        binding.swCluster.setOnCheckedChangeListener(null)
        binding.swLabel.setOnCheckedChangeListener(null)
        binding.swTodayPath.setOnCheckedChangeListener(null)
        binding.swCluster.isChecked = prefs.isCluster
        binding.swLabel.isChecked = prefs.isShowMarkerLabel
        binding.swTodayPath.isChecked = prefs.isShowTodayPath
        binding.swCluster.setOnCheckedChangeListener { _, checked -> prefs.setCluster(checked); listener?.onClusterChanged(checked) }
        binding.swLabel.setOnCheckedChangeListener { _, checked -> prefs.setShowMarkerLabel(checked); listener?.onLabelChanged(checked) }
        binding.swTodayPath.setOnCheckedChangeListener { _, checked -> prefs.setShowTodayPath(checked); listener?.onTodayPathChanged(checked) }
    }

    /** The list, "All" (id "0") first: checking it checks every item. */
    fun setItems(items: ArrayList<SpinnerItem>) {
        binding.layoutItems.removeAllViews()
        boxes.clear()
        for (item in items) {
            val box = CheckBox(context)
            box.text = item.spinnerText
            box.isChecked = item.isChecked
            box.setOnCheckedChangeListener { _, checked ->
                item.isChecked = checked
                if (item.spinnerId == "0") boxes.forEach { it.second.isChecked = checked }
            }
            boxes.add(Pair(item, box))
            binding.layoutItems.addView(box)
        }
    }

    private fun checkedIds(): String {
        if (boxes.all { it.first.isChecked }) return "0"
        return boxes.filter { it.first.isChecked && it.first.spinnerId != "0" }.joinToString(",") { it.first.spinnerId }
    }
}
