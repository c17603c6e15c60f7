/*
 * Lists a job's check points, labelling each with a one-based number and a status word, and
 * forwards row taps through OnCheckpointClickListener. The label builder sits in the companion
 * object, so TorleVoViewPagerAdapter builds the same text.
 */
package app.adapter

import android.content.Context
import app.databinding.LayReportItemBinding
import app.ui.FilterableAdapter
import com.fleet.express.R
import welratec.trakzee.models.JobDetailItem

/** A job's check points, each numbered in the job's order with its status; a tap tells the listener. */
class TorleVoListAdapter(private val context: Context, listener: OnCheckpointClickListener) :
    FilterableAdapter<JobDetailItem.Checkpoint, LayReportItemBinding>(LayReportItemBinding::inflate) {

    interface OnCheckpointClickListener {
        fun onCheckpointClick(position: Int, checkpoint: JobDetailItem.Checkpoint)
    }

    init {
        // The base adapter's click callback is bridged to the listener interface once, at
        // construction.
        setOnItemClickListener { position, checkpoint -> listener.onCheckpointClick(position, checkpoint) }
    }

    fun setCheckpoints(checkpoints: List<JobDetailItem.Checkpoint>) = setItems(checkpoints)

    override fun bindItem(binding: LayReportItemBinding, item: JobDetailItem.Checkpoint, position: Int) {
        binding.tvReportName.text = checkpointLabel(context, item, position)
    }

    companion object {
        /** The point's number and its status: 1 visited, 2 upcoming, 0 missed (none for another). */
        fun checkpointLabel(context: Context, checkpoint: JobDetailItem.Checkpoint, position: Int): String {
            // The number comes from the row position, not from the checkpoint. The first row gets
            // 1 in the check_point_no text, and an unlisted status such as 3 leaves just that
            // number.
            val number = context.getString(R.string.check_point_no, position + 1)
            return when (checkpoint.status) {
                1 -> "$number: ${context.getString(R.string.visited)}"
                2 -> "$number: ${context.getString(R.string.upcoming)}"
                0 -> "$number: ${context.getString(R.string.missed)}"
                else -> number
            }
        }
    }
}
