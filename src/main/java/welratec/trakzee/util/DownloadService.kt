/*
 * Fetches the URL from the intent's url extra on a new background thread and writes it into the
 * folder extra's subfolder of the app's external downloads directory, or of internal files when
 * that directory is unavailable. Callers build the intent with createIntent. The outcome goes out
 * as an ACTION broadcast limited to this package, whose downloadStatus is true only when no step
 * threw. Each thread stops only its own start id, so a finished download does not end the service
 * while a later one is still running.
 */
package welratec.trakzee.util

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.IBinder
import java.io.File
import java.net.URL

/**
 * Downloads a report's attachment into a folder of the app's download directory, off the main
 * thread, then broadcasts com.fleet.express.downloadAttachments with downloadStatus true or false.
 */
class DownloadService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val url = intent?.getStringExtra(EXTRA_URL).orEmpty()
        val folder = intent?.getStringExtra(EXTRA_FOLDER).orEmpty()
        Thread {
            // Failures in creating the folder, parsing the URL, opening the stream or copying all
            // end up here and turn into false instead of crashing the thread.
            val ok = runCatching {
                val dir = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: filesDir, folder)
                dir.mkdirs()
                // The file is named after the URL's last path segment: a URL ending in
                // /files/report.pdf gives report.pdf. A URL with no path segment uses attachment,
                // and a file that already has the name is overwritten.
                val name = Uri.parse(url).lastPathSegment ?: "attachment"
                URL(url).openStream().use { input -> File(dir, name).outputStream().use { input.copyTo(it) } }
            }.isSuccess
            sendBroadcast(Intent(ACTION).setPackage(packageName).putExtra("downloadStatus", ok))
            stopSelf(startId)
        }.start()
        // If the process is killed mid-download, the service is not restarted, so that download's
        // broadcast never arrives.
        return START_NOT_STICKY
    }

    companion object {
        const val ACTION = "com.fleet.express.downloadAttachments"
        private const val EXTRA_URL = "url"
        private const val EXTRA_FOLDER = "folder"

        fun createIntent(context: Context, url: String, folder: String): Intent =
            Intent(context, DownloadService::class.java).putExtra(EXTRA_URL, url).putExtra(EXTRA_FOLDER, folder)
    }
}
