/*
 * Dialog action listener whose onAction ignores the action and returns at once.
 */
package welratec.trakzee.reports.schedulecommand

import app.dialog.DialogHelper

/**
 * No-op callback for dialog
 */
internal class NoOpActionCallback : DialogHelper.DialogActionListener {

    override fun onAction() {}
}
