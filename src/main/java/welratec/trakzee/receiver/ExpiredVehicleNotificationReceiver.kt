package welratec.trakzee.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The actions of the vehicle-expiry notification (ExpiryNotificationHelper): closes the
 * notification and opens a call to the support number, a WhatsApp chat with it, or a mail to the
 * support address ("isSupportCall", "isWhatsapp", both false for mail).
 */
class ExpiredVehicleNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(intent.getIntExtra("talmeRioLocalNotificationId", 100))
        val number = intent.getStringExtra("supportCallData") ?: ""
        val target = when {
            intent.getBooleanExtra("isSupportCall", false) -> Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
            intent.getBooleanExtra("isWhatsapp", false) ->
                Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + number.filter { it.isDigit() }))
            else -> Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (intent.getStringExtra("supportEmailData") ?: "")))
        }
        context.startActivity(target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
