/*
 * Keeps its own copy of the document list and binds each entry into an inflated card holder.
 * Download taps go straight to the listener passed in, with the attachment path. Delete taps go to
 * the optional item click listener, which receives the item and the holder's current position. The
 * caller owns list changes: setDocuments replaces everything, while removeDocumentAt replaces the
 * data and signals one removal.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fleet.express.R
import model.DocumentItem

/**
 * An object's documents as cards: name and date, a download link to the file and a delete link
 * that hands the document and its position to the item click listener.
 */
class DocumentAdapter(private val context: Context, private val listener: DocumentDownloadListener) :
    RecyclerView.Adapter<DocumentAdapter.DocumentHolder>() {

    interface DocumentDownloadListener {
        fun onDownload(attachmentPath: String)
    }

    private val documents = ArrayList<DocumentItem>()
    /**
     * Stays null until set, so delete taps do nothing before then.
     */
    private var itemClickListener: ((DocumentItem, Int) -> Unit)? = null

    fun setItemClickListener(listener: (DocumentItem, Int) -> Unit) {
        itemClickListener = listener
    }

    fun setDocuments(list: List<DocumentItem>) {
        documents.clear()
        documents.addAll(list)
        notifyDataSetChanged()
    }

    /** list is the documents left after the one at position went. */
    fun removeDocumentAt(list: List<DocumentItem>, position: Int) {
        // The given list replaces the copy outright, so it must already lack the removed document
        // for the single removal notice to match the data.
        documents.clear()
        documents.addAll(list)
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int = documents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentHolder =
        DocumentHolder(LayoutInflater.from(context).inflate(R.layout.lay_document_item, parent, false))

    override fun onBindViewHolder(holder: DocumentHolder, position: Int) {
        val item = documents[position]
        holder.name.text = item.documentName
        holder.date.text = item.documentDate
        holder.download.setOnClickListener { listener.onDownload(item.attachmentPath) }
        // The position is read at tap time rather than at bind time, so it stays right after
        // earlier rows were removed.
        holder.delete.setOnClickListener { itemClickListener?.invoke(item, holder.adapterPosition) }
    }

    class DocumentHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tvDocumentName)
        val date: TextView = view.findViewById(R.id.tvDocumentDate)
        val download: TextView = view.findViewById(R.id.tvDownload)
        val delete: TextView = view.findViewById(R.id.tvDelete)
    }
}
