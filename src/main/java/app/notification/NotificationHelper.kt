/*
 * Builds and posts the app's push notifications, branching on a numeric type. buildNotification
 * creates the sound channel on Android O and later. It then either hands type 2 to
 * showParkingNotification and returns a builder with no content, or fills the builder with an
 * intent to BottomNavigationActivity whose extras mark the type, and returns it without posting
 * it. Sound, vibration and custom tones come from AppPrefs: on O and later they live in the
 * channel, below O on the builder. The notification manager is cached in a field, and the
 * largeIcon field carries a downloaded announcement image from the download to the style choice.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.webkit.URLUtil
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import app.util2.AppPrefs
import com.fleet.express.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.net.URL
import welratec.trakzee.main.BottomNavigationActivity
import welratec.trakzee.main.parkingmode.ParkingViolationActivity
import welratec.trakzee.service.NotificationTextToSpeechService

/**
 * Builds and posts push notifications. The channel id is the chosen sound name with the sound
 * settings (channelId), so each sound and setting gets its own channel.
 */
class NotificationHelper(base: Context) : ContextWrapper(base) {

    /**
     * Filled lazily by getNotificationManager; showParkingNotification fetches its own manager
     * instead.
     */
    private var notificationManager: NotificationManager? = null
    /**
     * Only assigned after a download for a type 1 announcement, so on one instance it keeps its
     * last value between calls.
     */
    private var largeIcon : Bitmap? = null

    /**
     * Creates PendingIntent that takes user directly to ParkingViolationActivity
     */
    private fun createParkingPendingIntent(vehicleId: Int, vehicleNumber: String): PendingIntent {
        val intent = Intent(this, ParkingViolationActivity::class.java).apply {
            // Pass vehicle data
            putExtra("parking_vehicle_id", vehicleId)
            putExtra(
                "parking_vehicle_number", vehicleNumber
            )
        }

        // The vehicle id as request code keeps each vehicle's extras in its own PendingIntent;
        // FLAG_UPDATE_CURRENT refreshes them for a repeat violation of the same vehicle.
        return PendingIntent.getActivity(
            this, vehicleId, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * On Android Q and later this posts a full-screen parking alert with its own alarm-sound
     * channel. On older versions it starts ParkingViolationActivity directly and posts no
     * notification.
     */
    private fun showParkingNotification(vehicleId: Int, vehicleNumber: String, message: String) {
        val soundUri: Uri =
            "android.resource://${packageName}/${R.raw.parking_notification_sound}".toUri()
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Android 10 and above get a full-screen notification, older versions open the screen directly
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val builder: NotificationCompat.Builder
            // Create Notification Channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // USAGE_ALARM plays the parking sound on the alarm stream rather than the
                // notification stream.
                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM).build()

                var notificationChannel = notificationManager.getNotificationChannel(
                    "com.fleet.express_parking_notification_id"
                )
                // Create channel if not found
                if (notificationChannel == null) {
                    // The sound is fixed when the channel is created. Because an existing channel
                    // is reused, a changed soundUri has no effect where this channel already
                    // exists.
                    notificationChannel = NotificationChannel(
                        "com.fleet.express_parking_notification_id",
                        "com.fleet.express_parking_notification_name",
                        NotificationManager.IMPORTANCE_HIGH
                    ).apply {
                        setSound(soundUri, audioAttributes)
                    }
                    notificationManager.createNotificationChannel(notificationChannel)
                }

                builder = NotificationCompat.Builder(
                    this, "com.fleet.express_parking_notification_id"
                )
            } else builder = NotificationCompat.Builder(
                this,
                "com.fleet.express.ANDROID"
            )

            // A local bitmap, separate from the largeIcon field used for announcements.
            val largeIcon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_round)
            builder.setSmallIcon(R.drawable.ic_bell_notification)
                .setContentTitle(applicationContext.getString(R.string.parking_violation))
                .setLargeIcon(largeIcon)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setContentText(message).setPriority(NotificationCompat.PRIORITY_HIGH)
            // With highPriority true, the full-screen intent can bring up ParkingViolationActivity
            // while the device is locked. setOnlyAlertOnce makes a notification sound only the
            // first time it is posted, not when it is updated.
            builder.setFullScreenIntent(
                createParkingPendingIntent(vehicleId, vehicleNumber), true
            ).setCategory(NotificationCompat.CATEGORY_CALL)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
            val notification = builder.build()

            // A time-based id makes each violation a separate notification. toInt keeps the low 32
            // bits, so the id can be negative. The tag keeps it apart from the receiver's own
            // notification, which is posted in the same millisecond under the same kind of id.
            notificationManager.notify(
                "parking", System.currentTimeMillis().toInt(), notification
            )

        } else {
            val intent = Intent(this, ParkingViolationActivity::class.java).apply {
                // Starting an activity from a non-activity Context needs FLAG_ACTIVITY_NEW_TASK.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("parking_vehicle_id", vehicleId)
                putExtra("parking_vehicle_number", vehicleNumber)
            }
            startActivity(intent)
        }
    }

    fun cancelAllNotifications() {
        // cancelAll removes every notification this app has posted, including expiry and parking
        // ones.
        getNotificationManager()?.cancelAll()
    }

    /**
     * Requires Android O or later, as NotificationChannel does not exist earlier;
     * buildNotification only calls it there. The name is the sound value, the id channelId's.
     */
    fun createNotificationChannel(
        sound: String, voiceMessage: String, helper: AppPrefs
    ) {
        // For example, sound "bell" with isSound false, isCustomSound true and customSound "tone"
        // gives id "bell_silent_tone" and name "bell". With isSound true and no custom sound, the
        // id is just "bell".
        val channel = NotificationChannel(
            channelId(sound, helper), sound, NotificationManager.IMPORTANCE_HIGH
        )

        // Default sound
        var soundUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Check: if sound not empty (selected some sound)
        if (!sound.equals("", true)) {
            // A custom sound URI from the prefs wins over the bundled raw resource named by sound.
            // With an empty sound, the default notification tone stays.
            soundUri = if (helper.isCustomSound) {
                helper.customSound.toUri()
            } else ("android.resource://" + this.applicationContext.packageName + "/raw/" + sound).toUri()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            // A channel left without setSound plays the default tone, so it starts silent.
            channel.setSound(null, null)
            // Worked case: isSound true, sound "no sound" and isCustomSound false give false, so
            // the channel stays silent. The same values with isCustomSound true set the custom URI
            // as the channel's sound.
            if (helper.isSound && (!sound.equals(
                    "no sound", ignoreCase = true
                ) || helper.isCustomSound)
            ) {
                channel.setSound(soundUri, audioAttributes)
            }
        }

        // The voice message is spoken by NotificationTextToSpeechService. It is started each time
        // this method runs, which buildNotification does on every call on O and later.
        if (sound.equals("Voice Notification", true)) {
            val soundIntent = Intent(this, NotificationTextToSpeechService::class.java).apply {
                putExtra("voiceSoundData", voiceMessage)
            }
            startService(soundIntent)
        }

        channel.enableLights(true)
        channel.enableVibration(true)
        channel.lightColor = Color.GREEN
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        // For an id that already exists, Android keeps the stored sound, lights and vibration.
        // These settings therefore only take effect when channelId yields a new id.
        getNotificationManager()?.createNotificationChannel(channel)
    }

    /**
     * The sound name, marked when sound is off or a custom sound is on: Android keeps the sound a
     * channel was created with, so a changed setting needs a channel of its own.
     */
    private fun channelId(sound: String, helper: AppPrefs): String =
        sound + (if (helper.isSound) "" else "_silent") + (if (helper.isCustomSound) "_" + helper.customSound else "")

    /**
     * Returns the builder for the caller to post. For type 2 it carries only the channel id, since
     * the parking alert is posted or shown inside showParkingNotification. Unknown types fall to
     * the else branch and open BottomNavigationActivity with isFromNotification.
     */
    fun buildNotification(
        helper: AppPrefs,
        title: String,
        body: String,
        sound: String,
        voiceMessage: String,
        type: Int, // 1: Announcement, 2: Parking, 3: Object expiry, 6: reminder notification
        vehicleId: Int,
        vehicleNo: String,
        imageUrl: String
    ): NotificationCompat.Builder {
        val builder: NotificationCompat.Builder
        // Channel creation, and with it any voice-notification service start, happens before the
        // type is checked, so it runs for type 2 as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(sound, voiceMessage, helper)
        }
        // The channel id must equal channelId's to match the channel created above.
        builder = NotificationCompat.Builder(applicationContext, channelId(sound, helper))
        var notificationIntent = Intent(this, BottomNavigationActivity::class.java)
        var broadcastIntent: Intent?
        var isResultIntentNeeded = true
        when (type) {
            2 -> {
                showParkingNotification(vehicleId, vehicleNo, body)
                isResultIntentNeeded = false

                // An implicit broadcast with action parkingData and the vehicle extras, sent after
                // the parking alert has been handled.
                broadcastIntent = Intent().apply {
                    action = "parkingData"
                    putExtra("parking_vehicle_id", vehicleId)
                    putExtra("parking_vehicle_number", vehicleNo)
                }
                sendBroadcast(broadcastIntent)
            }

            3 -> {
                notificationIntent.putExtra("isFromTalmeRio", true)
                // The type 3 broadcast carries only its action, with no extras.
                broadcastIntent = Intent()
                broadcastIntent.apply {
                    action = "talmeRio"
                }
                sendBroadcast(broadcastIntent)
            }

            6 -> {
                notificationIntent.putExtra("isFromReminderNotification", true)
            }

            1 -> { // Announcement From Notification
                // With selectedProjectId 48, an announcement is handled like the else branch:
                // isFromNotification, no broadcast and no image download.
                if (helper.selectedProjectId != 48) {
                    notificationIntent.putExtra("isAnnouncementFromNotification", true)
                    broadcastIntent = Intent()
                    broadcastIntent.apply {
                        action = "announcementData"
                    }
                    sendBroadcast(broadcastIntent)
                    // Load the announcement image before the style is chosen
                    runBlocking {
                        // Passes only for a non-empty string that URLUtil sees as an http or https
                        // URL. Any other value skips the download.
                        if ((!imageUrl.isBlank() || imageUrl.isNotEmpty()) &&
                            (URLUtil.isHttpUrl(imageUrl) || URLUtil.isHttpsUrl(imageUrl))
                        ) {
                            val bitmap = withContext(Dispatchers.IO) {
                                val url = URL(imageUrl)
                                // Any exception while opening or reading the stream yields null.
                                // decodeStream also returns null for data it cannot decode, and
                                // either null leads to the big text style.
                                try {
                                    url.openStream().use { BitmapFactory.decodeStream(it) }
                                } catch (e: Exception) {
                                    null
                                }
                            }
                            largeIcon = bitmap
                        }
                    }
                } else {
                    notificationIntent.putExtra("isFromNotification", true)
                }
            }

            else -> {
                notificationIntent.putExtra("isFromNotification", true)
            }
        }
        if (isResultIntentNeeded) {
            //Notification Intent
            val flagsIntentUpdateCurrent: Int
            flagsIntentUpdateCurrent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            // The type is the request code, so all notifications of one type share a
            // PendingIntent, and FLAG_UPDATE_CURRENT gives them the extras of the latest. For
            // example, two reminders (type 6) both open with isFromReminderNotification.
            val notificationPendingIntent = PendingIntent.getActivity(
                this, type, notificationIntent, flagsIntentUpdateCurrent
            )

            //Notification VibrationPattern
            val vibrationPattern = longArrayOf(500, 500, 500, 500, 500)
            val largeIconMain = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_round)
            builder.setSmallIcon(R.drawable.ic_bell_notification)
            builder.setLargeIcon(largeIconMain)
            // The big picture style is used only for announcements whose download produced a
            // bitmap. Every other case shows the body as expandable text.
            if (type == 1 && largeIcon != null) {
                builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(largeIcon))
            } else {
                builder.setStyle(NotificationCompat.BigTextStyle().bigText(body))
            }
            builder.setSubText("" + applicationContext.getString(R.string.app_name))
            builder.setWhen(System.currentTimeMillis())
            builder.setContentText(body)
            builder.setContentTitle(title)
            builder.setAutoCancel(true)

            // Below O there are no channels, so the sound choice made in createNotificationChannel
            // is repeated here on the builder.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Default Notification Sound
                var alarmSound: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                // Check if notification sound not empty
                if (!sound.equals("", true)) {
                    alarmSound = if (helper.isCustomSound) helper.customSound.toUri()
                    else ("android.resource://" + this.applicationContext.packageName + "/raw/" + sound).toUri()
                }
                // Below O, a Voice Notification is spoken by the service and no builder sound is
                // set.
                if (sound.equals("Voice Notification", true)) {
                    val soundIntent =
                        Intent(this, NotificationTextToSpeechService::class.java).apply {
                            putExtra("voiceSoundData", voiceMessage)
                        }
                    startService(soundIntent)
                } else {
                    if (helper.isSound && (!sound.equals(
                            "no sound", true
                        ) || helper.isCustomSound)
                    ) {
                        builder.setSound(alarmSound)
                    }
                }
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Priority only matters below O; on O and later the channel's IMPORTANCE_HIGH
                // decides how the notification alerts.
                builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            }
            if (helper.isVibrate) {
                // The pattern starts with a 500 ms wait, then alternates 500 ms on and off. It
                // applies below O; on O and later the channel's vibration setting decides.
                builder.setVibrate(vibrationPattern)
            }
            builder.setContentIntent(notificationPendingIntent)
            builder.setGroupSummary(true)
        }
        return builder
    }

    fun getNotificationManager(): NotificationManager? {
        // The manager is looked up once and then reused from the field.
        if (notificationManager == null) {
            notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        }
        return notificationManager
    }

    companion object
}
