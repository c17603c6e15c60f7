/*
 * Posts one high-priority notification about expired vehicles, with up to three support actions.
 * showExpiryNotification makes sure the channel exists on Android O and later, then fills a
 * builder whose tap opens BottomNavigationActivity. It then adds call, WhatsApp and email buttons
 * that broadcast to ExpiredVehicleNotificationReceiver. The three buttons reuse one Intent and
 * change its flags between PendingIntent creations, so the order of the blocks decides which
 * extras each button carries. Every call posts under id 100, so a newer expiry notification
 * replaces the older one.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.fleet.express.R
import welratec.trakzee.main.BottomNavigationActivity
import welratec.trakzee.receiver.ExpiredVehicleNotificationReceiver

class ExpiryNotificationHelper {
    fun showExpiryNotification(
        context: Context,
        title: String,
        message: String,
        isCallNumberExist: Boolean,
        isEmailExist: Boolean,
        callNumber: String,
        email: String
    ) {

        //Notification Intent
        val resultIntent = Intent(context, BottomNavigationActivity::class.java)
        resultIntent.putExtra("isFromTalmeRioLocalNotification", true)
        // FLAG_UPDATE_CURRENT makes a later call with the same request code 100 replace the stored
        // extras instead of keeping the first ones.
        val flagsIntent = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val notificationIntent = PendingIntent.getActivity(
            context, 100, resultIntent, flagsIntent
        )
        var notificationChannelId :String? = null
        val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationBuilder: NotificationCompat.Builder
        val mssgText = message
        val notificationIcon = R.mipmap.ic_launcher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create NotificationChannel
            notificationChannelId = "com.fleet.expressexpired_vehicle_notification_channel_id"
            // An existing channel is reused as it is, since Android keeps a channel's settings
            // once it is created. A new one is made only when this lookup returns null.
            var expiredVehicleNotificationChannel = notificationManager.getNotificationChannel(notificationChannelId)
            if (expiredVehicleNotificationChannel == null) {
                expiredVehicleNotificationChannel = NotificationChannel(
                    notificationChannelId,
                    "com.fleet.expressexpired_vehicle_notification_channel_name",
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationManager.createNotificationChannel(expiredVehicleNotificationChannel)
            }
            notificationBuilder = NotificationCompat.Builder(context, notificationChannelId)
        } else {
            // Below Android O channels do not exist and NotificationCompat ignores the id, so this
            // value only fills the builder's argument.
            notificationChannelId =  "com.fleet.express.expired_vehicle_notification_channel"
            notificationBuilder = NotificationCompat.Builder (context, notificationChannelId)
        }
        notificationBuilder.setSmallIcon(notificationIcon)
            .setContentTitle(title)
            .setContentText(mssgText)
            .setStyle(NotificationCompat.BigTextStyle().bigText(mssgText))
            .setAutoCancel(true)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setContentIntent(notificationIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        val intentNotification = Intent(context, ExpiredVehicleNotificationReceiver::class.java)
        intentNotification.putExtra("supportCallData", callNumber)
        intentNotification.putExtra("supportEmailData", email)
        // The same id 100 is passed to notify at the end, so the receiver gets the id of the
        // notification whose action fired.
        intentNotification.putExtra("talmeRioLocalNotificationId", 100)

        //Actions
        if (isCallNumberExist) {
            intentNotification.putExtra("isSupportCall", true)
            // The system keeps the Intent as it is at this moment, so later putExtra calls on
            // intentNotification do not change this action. The distinct request codes 101, 103
            // and 102 keep the three actions apart. With one shared code, FLAG_UPDATE_CURRENT
            // would give all three the extras of the last one.
            val pendingCallIntent: PendingIntent = PendingIntent.getBroadcast(context,
                101, intentNotification, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            notificationBuilder.addAction(
                R.drawable.ic_tooltip_call,
                context.getString(R.string.call),
                pendingCallIntent
            )
        }
        // The WhatsApp action also depends on isCallNumberExist, so it appears together with the
        // call action. isSupportCall is reset here because the call block set it true on the
        // shared Intent.
        if (isCallNumberExist) {
            intentNotification.putExtra("isSupportCall",false)
            intentNotification.putExtra("isWhatsapp",true)
            val pendingWhatsappIntent: PendingIntent = PendingIntent.getBroadcast(
                context,
                103,
                intentNotification,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            notificationBuilder.addAction(
                R.drawable.ic_notification_whatsapp,
                context.getString(R.string.whatsapp),
                pendingWhatsappIntent
            )
        }
        if (isEmailExist) {
            // Both flags are set false explicitly because, after the call blocks ran, the shared
            // Intent still holds isWhatsapp true. This way the email action carries both flags
            // false whichever blocks ran before.
            intentNotification.putExtra("isSupportCall",false)
            intentNotification.putExtra("isWhatsapp",false)
            val pendingEmailIntent: PendingIntent = PendingIntent.getBroadcast(context,
                102, intentNotification, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            notificationBuilder.addAction(
                R.drawable.ic_tooltip_message,
                context.getString(R.string.email),
                pendingEmailIntent
            )
        }

        notificationManager.notify(100, notificationBuilder.build())
    }

    companion object
}
