/*
 * Dialog action listener that does nothing when its action fires.
 */
package welratec.trakzee.reports.schedulecommand

import app.dialog.DialogHelper

/**
 * No-op callback for dialog
 */
internal class NoOpDialogCallback : DialogHelper.DialogActionListener {

    override fun onAction() {}
}
