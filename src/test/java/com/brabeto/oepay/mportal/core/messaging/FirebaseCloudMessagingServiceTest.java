/*
 * Feeds payment messages to the messaging service in three states: app in front and unlocked, in
 * front and locked, and in the background. A receiver counts local transaction broadcasts, and
 * posted notifications are read from the shadow NotificationManager. Each step therefore asserts
 * running totals, not per-message counts.
 */
package com.brabeto.oepay.mportal.core.messaging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.core.broadcast.BroadcastSender;
import com.brabeto.oepay.mportal.ui.main.activity.MainRedirectionActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Pushed messages as the messaging service gets them: a payment tells the open screens while the app is in
 * front and posts a notification that opens the app, unless the app is in front and locked; a new token is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class FirebaseCloudMessagingServiceTest {

    @Test
    public void aPaymentIsBroadcastAndNotified_notNotifiedWhileTheAppIsLocked_onlyNotifiedInTheBackground_aNewTokenIsKept() {
        Context app = RuntimeEnvironment.getApplication();
        AtomicInteger broadcasts = new AtomicInteger();
        // Counts every ACTION_TRANSACTION_ACTIVITY local broadcast for the whole test, so the
        // counts below are cumulative.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.incrementAndGet();
            }
        }, new IntentFilter(BroadcastSender.ACTION_TRANSACTION_ACTIVITY));
        // Built through Robolectric with create(), so the service's onCreate has run before any
        // message arrives.
        FirebaseCloudMessagingService service = Robolectric.buildService(FirebaseCloudMessagingService.class).create().get();
        // A screen of the app in front.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // ApplicationData is one per process: other tests leave it locked or waiting for a refresh.
        ApplicationData.getInstance().setLocked(false);
        ApplicationData.getInstance().setNeedsRefresh(false);

        service.onMessageReceived(payment("Payment received", "HK$ 12.00 from card 1234"));
        // Local broadcasts are delivered from the main looper, so it is drained before counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, broadcasts.get());
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Payment received", shadowOf(posted.get(0)).getContentTitle().toString());
        // The notification's tap intent is read back from the shadow PendingIntent and must target
        // MainRedirectionActivity.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MainRedirectionActivity.class.getName(), tap.getComponent().getClassName());

        ApplicationData.getInstance().setLocked(true);
        service.onMessageReceived(payment("Payment received", "HK$ 3.00"));
        shadowOf(Looper.getMainLooper()).idle();
        // Locked in front: the open screens are still told (count 2), but no second notification
        // is posted (still 1).
        assertEquals(2, broadcasts.get());
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());

        // The app leaves the front (the process lifecycle stops 700 ms after the last screen pauses): no
        // screen is told, and the notification posts though the app is locked.
        screen.pause().stop();
        // Advancing the looper clock by 700 ms lets the delayed stop run; the locked state set
        // above stays on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        service.onMessageReceived(payment("Payment received", "HK$ 5.00"));
        shadowOf(Looper.getMainLooper()).idle();
        // Totals: broadcasts stay at 2 while notifications rise to 2.
        assertEquals(2, broadcasts.get());
        assertEquals(2, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());

        service.onNewToken("token-2");
        // The new token is kept in the service's preference manager.
        assertEquals("token-2", service.spManager.getFcmToken());
    }

    private static RemoteMessage payment(String title, String message) {
        // Only title and message change between calls; txnAmt is always "12.00", whatever the
        // message text says.
        Bundle data = new Bundle();
        data.putString("title", title);
        data.putString("message", message);
        data.putString("txnAmt", "12.00");
        return new RemoteMessage(data);
    }
}
