package app.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.fleet.express.R

/** Tells the user that a file is being downloaded; the download itself runs in DownloadService. */
object DownloadDialog {
    @JvmStatic
    fun show(context: Context?) {
        if (context == null) return
        AlertDialog.Builder(context)
            .setMessage(R.string.downloading_file)
            .setPositiveButton(R.string.ok, null)
            .show()
    }
}
