/*
 * Receives the answer from the delete confirmation dialog; only the positive button acts, while
 * the negative button leaves everything unchanged.
 */
package welratec.trakzee.reports.addobject

import app.dialog.DialogHelper
import model.DocumentItem

class DeleteConfirmCallback internal constructor(private val document: DocumentItem, private val activity: ObjectDocumentActivity, private val position: Int) : DialogHelper.DialogButtonListener {

    override fun onPositive() {
        // The flag is set before the reload so loadDocuments runs after the item is marked.
        document.isDeleted = true
        activity.loadDocuments(true, position)
    }

    override fun onNegative() {
    }


}
