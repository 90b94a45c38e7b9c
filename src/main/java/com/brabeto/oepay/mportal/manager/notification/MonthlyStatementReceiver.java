/*
 * Handles the broadcast that MonthlyStatementScheduler books. For a shop-owner session it posts
 * one reminder notification and then books the following month's alarm, since each booked alarm
 * fires only once.
 */
package com.brabeto.oepay.mportal.manager.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.brabeto.mpcore.pojo.UserType;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;

/**
 * The monthly statement alarm: tells a signed-in shop owner that the statement is ready; a tap
 * opens the app.
 */
public final class MonthlyStatementReceiver extends BroadcastReceiver {

    private static final String CHANNEL = "monthly_statement";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other user type gets no notification, and no further alarm is booked from here.
        if (ServiceLocator.instance.getCurrentSession().getUserType() != UserType.SHOP_OWNER) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O on, and on those versions a channel must
        // exist before notify can post to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    context.getString(R.string.monthly_statement_reminder_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The id is fixed by the hash of the channel name, so a new reminder replaces one that is
        // still shown.
        manager.notify(CHANNEL.hashCode(), new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentText(context.getString(R.string.monthly_statement_reminder))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE))
                .build());
        // Books the next month's alarm only after the reminder is posted.
        MonthlyStatementScheduler.getInstance().scheduleAlarms(null);
    }
}
