/*
 * Each row is a bare RadioButton built in code, and its check state is recomputed on every bind by
 * comparing the project id with the id stored in AppPrefs, so the adapter keeps no selection of
 * its own.
 */
package app.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.util2.AppPrefs
import welratec.trakzee.models.ProjectsItem

/**
 * The settings' application list: one radio row a project, the project in use checked. A tap
 * hands the project to the listener; refresh() shows the stored choice again.
 */
class ProjectSelectionAdapter(private val context: Context, private val listener: ProjectSelectionListener) :
    RecyclerView.Adapter<ProjectSelectionAdapter.ViewHolder>() {

    interface ProjectSelectionListener {
        fun onProjectSelected(appId: Int, appName: String)
    }

    class ViewHolder(val radio: RadioButton) : RecyclerView.ViewHolder(radio)

    private val items = ArrayList<ProjectsItem>()

    /**
     * Replaces the list without notifying; call refresh() afterwards to redraw.
     */
    fun setItems(projects: List<ProjectsItem>) {
        items.clear()
        items.addAll(projects)
    }

    fun refresh() = notifyDataSetChanged()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(RadioButton(context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val project = items[position]
        holder.radio.text = project.name
        holder.radio.isChecked = project.projectId == AppPrefs.Companion.getInstance(context).selectedProjectId
        // A click checks the RadioButton on screen, but the stored id changes only if the listener
        // saves it; refresh() then rebinds every row from AppPrefs.
        holder.radio.setOnClickListener { listener.onProjectSelected(project.projectId, project.name) }
    }
}
