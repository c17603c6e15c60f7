/*
 * Builds and immediately shows Material alert dialogs that share one dialog style: a message, a
 * confirmation, a single action, and a pick-one list. Each function configures a fresh builder,
 * adds button handlers that call the optional listener and then dismiss the dialog, and keeps no
 * state between calls. Button presses reach the caller through small listener interfaces. A null
 * listener leaves each button only closing the dialog.
 */
package app.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.fleet.express.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object DialogHelper {

    // ============== Message dialog ==============
    interface DialogButtonListener {
        fun onNegative()
        fun onPositive()
    }

    fun showMessageDialog(
        context: Context,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        listener: DialogButtonListener?
    ) {
        MaterialAlertDialogBuilder(
            context,
            R.style.MyDialogStyle
        ).apply {
            setTitle(title)
            setMessage(message)
            // The listener runs before dismissal, so its callback executes while the dialog is
            // still open.
            setNegativeButton(negativeText) { dialog, _ ->
                listener?.onNegative()
                dialog.dismiss()
            }
            setPositiveButton(positiveText) { dialog, _ ->
                listener?.onPositive()
                dialog.dismiss()
            }
        }.create().show()
    }

    // ============== Confirm dialog ==============
    fun showConfirmDialog(
        context: Context,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        cancelable: Boolean,
        listener: DialogButtonListener?
    ) {
        MaterialAlertDialogBuilder(
            context,
            R.style.MyDialogStyle
        ).apply {
            setTitle(title)
            setMessage(message)
            // Unlike showMessageDialog, the caller chooses whether back press or an outside tap
            // may close the dialog. Closing it that way calls neither listener method, because no
            // cancel listener is set.
            setCancelable(cancelable)
            setNegativeButton(negativeText) { dialog, _ ->
                listener?.onNegative()
                dialog.dismiss()
            }
            setPositiveButton(positiveText) { dialog, _ ->
                listener?.onPositive()
                dialog.dismiss()
            }
        }.create().show()
    }
    // ============== Confirm dialog ==============

    // ============== Only one button dialog ==============
    interface DialogActionListener {
        fun onAction()
    }

    fun showSingleButtonDialog(
        context: Context,
        title: String,
        message: String,
        btnText: String,
        cancelable: Boolean,
        listener: DialogActionListener?
    ) {
        MaterialAlertDialogBuilder(
            context,
            R.style.MyDialogStyle
        ).apply {
            setTitle(title)
            setMessage(message)
            setCancelable(cancelable)
            // The only button sits in the negative slot, so it takes that slot's position and
            // styling even though it reports through onAction.
            setNegativeButton(btnText) { dialog, _ ->
                listener?.onAction()
                dialog.dismiss()
            }
        }.create().show()
    }

    /** The same dialog told through a two-button listener: its one button is the positive one. */
    fun showSingleButtonDialog(
        context: Context,
        title: String,
        message: String,
        btnText: String,
        cancelable: Boolean,
        listener: DialogButtonListener
    ) = showSingleButtonDialog(context, title, message, btnText, cancelable, object : DialogActionListener {
        // Pressing the button maps to onPositive. This overload never calls onNegative.
        override fun onAction() = listener.onPositive()
    })
    // ============== Only one button dialog ==============

    // ============== One choice dialog ==============
    interface ChoiceDialogListener {
        fun onNegative()
        // The position is a zero-based index into data. It can be -1 when the positive button is
        // pressed with nothing checked.
        fun onSelected(position: Int)
    }

    fun showChoiceDialog(
        context: Context,
        title: String,
        positiveText: String,
        negativeText: String,
        data: Array<String>,
        cancelable: Boolean,
        listener: ChoiceDialogListener?
    ) {
        MaterialAlertDialogBuilder(
            context,
            R.style.MyDialogStyle
        ).apply {
            setCancelable(cancelable)
            setTitle(title)
            // No item is preselected; the choice is read when the positive button is pressed
            setSingleChoiceItems(data, -1, null)
            setPositiveButton(positiveText) { dialog, _ ->
                val position = (dialog as AlertDialog).listView.checkedItemPosition
                listener?.onSelected(position)
                dialog.dismiss()
            }
            setNegativeButton(negativeText) { dialog, _ ->
                listener?.onNegative()
                dialog.dismiss()
            }
        }.show()
    }
    // ============== One choice dialog ==============
}
