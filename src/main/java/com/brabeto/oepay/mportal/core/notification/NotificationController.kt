/*
 * Posts cashier notifications on one channel that is created on first use on Android O and later.
 * showNotificationIfAllowed drops the request when the app is active but needs a refresh or
 * unlock, and otherwise builds and posts through postNotification. notifyIfNotActive builds a
 * similar notification without default sound, vibration and lights and without a category, and
 * posts it unless a refresh is needed. Both attach a PendingIntent that opens
 * MainRedirectionActivity and cancels the notification on tap, and they use a random id, so a new
 * post normally sits beside earlier ones instead of replacing them.
 */
package com.brabeto.oepay.mportal.core.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.brabeto.oepay.mportal.AndroidApplication
import com.brabeto.oepay.mportal.ApplicationData
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.core.status.AppStatusManager
import com.brabeto.oepay.mportal.core.logging.CompositeLogger
import com.brabeto.oepay.mportal.ui.main.activity.MainRedirectionActivity
import kotlin.random.Random

class NotificationController  (
    private val app: AndroidApplication,
    private val appStatusManager: AppStatusManager,
    private val logManager: CompositeLogger
) {

    companion object

    private val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun showNotificationIfAllowed(title: String?, content: String?) {
        val isAppActive = appStatusManager.appActive
        val appNeedsRefresh = ApplicationData.getInstance().isNeedsRefresh
        val appNeedsUnlock = ApplicationData.getInstance().isLocked

        // Example: active, no refresh, locked gives true, so nothing is shown. When the app is not
        // active, the notification is always posted, whatever the flags are.
        val shouldDisposeNotification = isAppActive && (appNeedsRefresh || appNeedsUnlock)
        when (shouldDisposeNotification) {
            true -> {
                logManager.info("NotificationController dispose request.")
            }
            false -> {
                postNotification(title, content)
                logManager.info("NotificationController proceed request.")
            }
        }


    }

    private fun postNotification(title: String?, content: String?) {
        // Must match the ID that ensureNotificationChannel creates, or on Android O and later the
        // notification is posted to a channel that does not exist.
        val channelID = "octopus_merchant"

        val notificationBuilder = NotificationCompat.Builder(app,channelID)
        // Runs before build and notify, so the channel exists by the time the notification is
        // posted.
        ensureNotificationChannel(notificationBuilder)
        notificationBuilder
            .setSmallIcon(R.drawable.ic_octopus_card_white)
            .setContentTitle(title)
            .setContentText(content as CharSequence?)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(createContentIntent())
            .setAutoCancel(true)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setCategory("cashier_transaction")
        val notification = notificationBuilder.build()
        // Posting with an id that is already shown replaces that notification. A random id makes
        // this unlikely, but it does not rule it out.
        val notificationId = Random.nextInt()
        notificationManager.notify(notificationId, notification)
    }

    fun notifyIfNotActive(title: String?, content: String?) {
        val channelID = "octopus_merchant"

        val notificationBuilder = NotificationCompat.Builder(app,channelID)
        ensureNotificationChannel(notificationBuilder)
        notificationBuilder
            .setSmallIcon(R.drawable.ic_octopus_card_white)
            .setContentTitle(title)
            .setContentText(content as CharSequence?)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(createContentIntent())
            .setAutoCancel(true)
        val notification = notificationBuilder.build()
        // Only the refresh flag is checked here. Whether the app is active or locked does not
        // matter.
        val isAppNeedsRefresh = ApplicationData.getInstance().isNeedsRefresh
        if (!isAppNeedsRefresh) {
            val notificationManager = app
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(Random.nextInt(), notification)
        }
    }

    /**
     * Creates the channel only when it is missing. Android keeps the importance of an existing
     * channel, so changing IMPORTANCE_HIGH here affects only devices where the channel has not
     * been created yet. The builder already carries the channel ID from its constructor.
     */
    private fun ensureNotificationChannel(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val currentChannel =
                notificationManager.getNotificationChannel("octopus_merchant")
            if (currentChannel == null) {
                val channelName =
                    app.getString(R.string.octopus_biz_app_name)
                val channel = NotificationChannel(
                    "octopus_merchant",
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationManager.createNotificationChannel(channel)
                builder.setChannelId("octopus_merchant")
            }
        }
        return builder
    }

    private fun createContentIntent(): PendingIntent {
        val startActivityIntent =
            Intent(app, MainRedirectionActivity::class.java)

        // NEW_TASK is needed to start an activity from the application context. SINGLE_TOP reuses
        // the activity if it is already on top instead of stacking a new copy.
        startActivityIntent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        )
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, and each call updates it in place.
        return PendingIntent.getActivity(
            app,
            0, startActivityIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

}
