package app.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayReportItemBinding
import app.ui.FilterableAdapter
import welratec.trakzee.models.JobDetailItem

/** A job's check points as the pages of a carousel, one card a point, labelled as in [TorleVoListAdapter]. */
class TorleVoViewPagerAdapter(private val context: Context) :
    FilterableAdapter<JobDetailItem.Checkpoint, LayReportItemBinding>(LayReportItemBinding::inflate) {

    fun setCheckpoints(checkpoints: List<JobDetailItem.Checkpoint>) = setItems(checkpoints)

    /** A pager's page fills the pager. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<LayReportItemBinding> =
        super.onCreateViewHolder(parent, viewType).apply {
            itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            itemView.setBackgroundResource(com.fleet.express.R.drawable.bg_tooltip_chip)
        }

    override fun bindItem(binding: LayReportItemBinding, item: JobDetailItem.Checkpoint, position: Int) {
        binding.tvReportName.text = TorleVoListAdapter.checkpointLabel(context, item, position)
    }
}
