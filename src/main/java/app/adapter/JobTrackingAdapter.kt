/*
 * Shows job rows in a RecyclerView, each with a status label, colour and icon, four checkpoint
 * counts and a nested vehicle list fed to a VehicleAdapter. setJobs stores one list in both
 * allJobs and filteredJobs. The filter reads filteredJobs and publishes its matches into allJobs,
 * which getItemCount, bind and the click handlers index. Row taps reach itemClickListener with the
 * position and job, and vehicle taps reach vehicleClickListener with the enclosing row's job.
 * Status strings pass through JobStatus.normalizeStatus before the three lookup helpers compare
 * them.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.JobItemBinding
import app.util2.JobStatus
import com.fleet.express.R
import java.util.Locale
import welratec.trakzee.models.JobDetailItem
import welratec.trakzee.models.JobTrackingModel

class JobTrackingAdapter(
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Optional; while null, row taps do nothing.
     */
    var itemClickListener: ((Int, JobTrackingModel) -> Unit)? = null
    /**
     * Receives the position within the nested vehicle list, the vehicle, and the job whose row
     * contains it.
     */
    var vehicleClickListener: ((Int, JobDetailItem.VehicleDetail, JobTrackingModel?) -> Unit)? = null
    private var allJobs: ArrayList<JobTrackingModel> = ArrayList()
    private var filteredJobs: ArrayList<JobTrackingModel> = ArrayList()
    /**
     * Reassigned on every bind, so it refers only to the adapter of the most recently bound row.
     */
    private lateinit var vehicleAdapter: VehicleAdapter
    /**
     * Holds the last constraint given to the filter; it is written from performFiltering.
     */
    var filterText = ""

    /**
     * Returns the list being displayed, which after a filter run is the filtered result rather
     * than the full set.
     */
    fun getJobList(): ArrayList<JobTrackingModel> = allJobs

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                filterText = constraint.toString()
                val user = FilterResults()
                // Matching is a case-insensitive substring test on jobName; an empty constraint
                // returns filteredJobs itself, restoring the list given to setJobs.
                if (constraint.isNotEmpty()) {
                    val key = constraint.toString().lowercase(Locale.getDefault())
                    val jobs = ArrayList(filteredJobs)
                    val filtered = ArrayList<JobTrackingModel>()
                    for (job in jobs) when {
                        job.jobName.lowercase(Locale.getDefault()).contains(key) -> filtered.add(job)
                    }
                    user.count = filtered.size
                    user.values = filtered
                } else {
                    user.count = filteredJobs.size
                    user.values = filteredJobs
                }
                return user
            }

            override fun publishResults(contraint: CharSequence?, filterResults: FilterResults?) {
                // The result replaces allJobs, so row count and binding follow it, while
                // filteredJobs stays the source for the next constraint.
                allJobs = filterResults?.values as ArrayList<JobTrackingModel>
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as JobViewHolder
        vh.bind()
    }

    /**
     * Every row has the same view type, so onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int) = 1
    
    override fun getItemCount(): Int {
        return allJobs.size
    }

    /**
     * Both fields take the same list reference, so an empty filter constraint shows exactly this
     * list again.
     */
    fun setJobs(alJob: ArrayList<JobTrackingModel>) {
        this.allJobs = alJob
        this.filteredJobs = alJob
        notifyDataSetChanged()
    }
    
    /**
     * After setJobs both fields point to the same list, so this empties it in place, including the
     * list the caller passed in.
     */
    fun clear() {
        allJobs.clear()
        filteredJobs.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val binding = JobItemBinding.inflate(layoutInflater, parent, false)
        return JobViewHolder(binding)
    }

    inner class JobViewHolder(
        private val binding: JobItemBinding): RecyclerView.ViewHolder(binding.root) {

        private fun onItemClick(view: View) {
            // The position is NO_POSITION while the adapter is mid-update; the guard keeps that
            // value from being used as an index into allJobs.
            val position = bindingAdapterPosition
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener!!.invoke(position, allJobs[position])
            }
        }

        fun bind() {
            // The position is read from the holder, so this must run once the holder is bound at a
            // valid position, as onBindViewHolder does.
            val job = allJobs[bindingAdapterPosition]
            binding.root.setOnClickListener { onItemClick(it) }

            binding.tvJobName.text = job.jobName
            binding.tvStatus.text = getStatusText(JobStatus.normalizeStatus(job.status))
            binding.tvStatus
                .setTextColor(getStatusColor(JobStatus.normalizeStatus(job.status)))
            binding.tvTotalCheckpoint.text = job.totalCheckpoint.toString()
            binding.tvMissedCheckpoint.text = job.missedCheckpoint.toString()
            binding.tvUpcomingCheckpoint.text = job.upcomingCheckpoint.toString()
            binding.tvVisitedCheckpoint.text = job.visitedCheckpoint.toString()



            binding.ivStatus.setImageResource(getStatusIcon(JobStatus.normalizeStatus(job.status)))

            // ⭐️⭐️⭐️⭐️⭐️⭐️⭐️⭐️⭐️⭐️⭐️⭐️⭐️⭐ VEHICLE ADAPTER (Nested Recycler) ⭐️⭐️⭐️⭐️⭐️⭐️⭐️⭐️⭐️⭐️⭐️⭐️⭐️

            vehicleAdapter = VehicleAdapter(context)

            // Each bind builds a new VehicleAdapter, so a recycled row never keeps the previous
            // job's vehicles.
            vehicleAdapter.setVehicles(job.vehicles)

            binding.rvVehicle.adapter = vehicleAdapter

            // show/hide
            binding.rvVehicle.visibility =
                if (job.vehicles.isNotEmpty()) View.VISIBLE else View.GONE

            // ⭐️ handle vehicle click
            vehicleAdapter.setOnVehicleClickListener { position, vehicle ->
                vehicleClickListener?.invoke(position, vehicle,job)
            }
        }
    }

    /**
     * Unknown statuses fall back to the running icon. Callers pass the status after
     * JobStatus.normalizeStatus.
     */
    fun getStatusIcon(status: String): Int {
        return if (status == JobStatus.COMPLETED.toString()) {
            R.drawable.ic_visited_job
        } else if (status == JobStatus.IN_PROGRESS.toString()) {
            R.drawable.ic_running_job
        } else if (status == JobStatus.UPCOMING.toString()) {
            R.drawable.ic_upcoming_job
        } else if (status == JobStatus.FAILED.toString()) {
            R.drawable.ic_failed_job
        } else {
           R.drawable.ic_running_job
        }
    }

    fun getStatusText(status:String): String {
        // Any status that matches none of the four known values shows the total label.
        return if (status == JobStatus.COMPLETED.toString()) {
            context.getString(R.string.completed)
        } else if (status == JobStatus.IN_PROGRESS.toString()) {
            context.getString(R.string.inprocess)
        } else if (status == JobStatus.UPCOMING.toString()) {
            context.getString(R.string.upcoming)
        } else if (status == JobStatus.FAILED.toString()) {
            context.getString(R.string.failed)
        } else {
            context.getString(R.string.total)
        }
    }

    fun getStatusColor(status: String): Int {
        // Unlike the icon and text helpers, this one checks TOTAL explicitly; any other unmatched
        // status gets colorTotalSelected rather than colorTotalText.
        return if (status == JobStatus.TOTAL.toString()) {
            ContextCompat.getColor(context, R.color.colorTotalText)
        } else if (status == JobStatus.COMPLETED.toString()) {
            ContextCompat.getColor(context, R.color.colorCompleteText)
        } else if (status == JobStatus.IN_PROGRESS.toString()) {
            ContextCompat.getColor(context, R.color.colorProgressText)
        } else if (status == JobStatus.UPCOMING.toString()) {
            ContextCompat.getColor(context, R.color.colorUpcomingText)
        } else if (status == JobStatus.FAILED.toString()) {
            ContextCompat.getColor(context, R.color.colorFailedText)
        } else {
            ContextCompat.getColor(context, R.color.colorTotalSelected)
        }
    }

    companion object

}
