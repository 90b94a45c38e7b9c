/*
 * Handles incoming cloud messages and token refreshes. A message with a notification block goes to
 * showDefaultNotification; otherwise its data map goes to handlePayloadMessage, which treats the
 * message as a transaction when the map has a "txnAmt" key. A transaction sends a transaction
 * broadcast if the app is active and then asks for a notification through
 * showNotificationIfAllowed. General payloads and notification blocks go through
 * notifyIfNotActive. Dependencies are injected in onCreate, and any field used while null raises
 * UninitializedPropertyAccessException.
 */
package com.brabeto.oepay.mportal.core.messaging;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.brabeto.oepay.mportal.core.status.AppStatusManager;
import com.brabeto.oepay.mportal.core.broadcast.BroadcastSender;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.core.notification.NotificationController;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseCloudMessagingService extends FirebaseMessagingService {

    public static final Companion Companion = new Companion(null);

    /**
     * These fields are public so FcmServiceMembersInjector can assign them.
     */
    public AppPreferences2 spManager;

    public NotificationController notificationController;

    public BroadcastSender broadcastManager;

    public CompositeLogger logManager;

    public AppStatusManager appStatusManager;

    // Incoming message: notification messages take precedence over data payloads
    @Override
    public void onMessageReceived(com.google.firebase.messaging.RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");

        super.onMessageReceived(remoteMessage);

        // A message that carries both a notification block and data is handled through the
        // notification alone, and its data is ignored.
        if (remoteMessage.getNotification() != null) {

            com.google.firebase.messaging.RemoteMessage.Notification notification = remoteMessage.getNotification();

            // The title or the body can be null here; showDefaultNotification then shows nothing.
            String title = notification != null ? notification.getTitle() : null;

            com.google.firebase.messaging.RemoteMessage.Notification bodyNotification = remoteMessage.getNotification();

            String msg = bodyNotification != null ? bodyNotification.getBody() : null;

            this.showDefaultNotification(title, msg);
        } else if (remoteMessage.getData() != null) {

            Map<String, String> payload = remoteMessage.getData();
            Intrinsics.checkNotNullExpressionValue(payload, "remoteMessage.data");

            this.handlePayloadMessage(payload);
        }

    }

    // New registration token
    @Override
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");

        AppPreferences2 preferences;
        if (this.spManager != null) {
            preferences = this.spManager;
            preferences.setFcmToken(token);
        } else {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // never runs and only marks the end of the branch.
            Intrinsics.throwUninitializedPropertyAccessException("spManager");
            throw null;
        }


    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the fields are filled before the service
        // handles any token or message.
        dagger.android.AndroidInjection.inject(this);

        super.onCreate();
    }

    private final void showDefaultNotification(String title, String message) {

        CompositeLogger logger;

        if (this.logManager != null) {
            logger = this.logManager;
            logger.info("FCM Default: title=\"" + title + "\" message=\"" + message
                    + '\"');
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("logManager");
            throw null;
        }

        // locMask ends at 0 only when both strings are non-empty. For example, title "Hi" with
        // message "" sets locMask to 0, then back to 1, and nothing is shown. A null title leaves
        // it at 1 and skips the message check entirely.
        int locMask = 1;

        if (!(title == null || title.length() == 0)) {
            locMask = 0;
        }

        if (locMask == 0) {
            if (message == null || message.length() == 0) {
                locMask = 1;
            } else {
                locMask = 0;
            }

            if (locMask == 0) {
                if (this.notificationController != null) {
                    NotificationController controller = this.notificationController;
                    controller.notifyIfNotActive(title, message);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationController");
                    throw null;
                }
            }
        }

    }

    private final void handlePayloadMessage(Map<String, String> payload) {

        CompositeLogger logger;
        if (this.logManager != null) {
            logger = this.logManager;
            logger.info("FCM Payload: " + payload);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("logManager");
            throw null;
        }

        // A missing key gives null, and that null is passed to the notification controller
        // unchanged.
        String title = payload.get("title");
        String msg = payload.get("message");

        // Only the presence of the key counts. For example, {"txnAmt": "", "title": "t"} is still
        // a transaction message.
        FcmMessageType msgType = payload.containsKey("txnAmt") ? FcmMessageType.TransactionMessage.INSTANCE : FcmMessageType.GeneralMessage.INSTANCE;

        if (Intrinsics.areEqual(msgType, FcmMessageType.TransactionMessage.INSTANCE)) {

            // This check comes before getAppActive, so a missing status manager fails even when
            // the broadcast would not be sent.
            if (this.appStatusManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appStatusManager");
                throw null;
            }

            // The broadcast depends on the app being active, but the notification request below
            // runs either way.
            if (this.appStatusManager.getAppActive()) {
                if (this.broadcastManager != null) {
                    BroadcastSender sender = this.broadcastManager;
                    sender.sendTransactionActivityBroadcast();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("broadcastManager");
                    throw null;
                }
            }

            if (this.notificationController != null) {
                NotificationController controller = this.notificationController;
                controller.showNotificationIfAllowed(title, msg);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("notificationController");
                throw null;
            }

        } else if (Intrinsics.areEqual(msgType, FcmMessageType.GeneralMessage.INSTANCE)) {
            if (this.notificationController != null) {
                NotificationController controller = this.notificationController;
                controller.notifyIfNotActive(title, msg);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("notificationController");
                throw null;
            }
        }

    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
