/*
 * Static setters that write each dependency straight into the public fields of
 * FirebaseCloudMessagingService. The service reads these fields without defaults and throws an
 * uninitialized-property error when one is missing, so every field must be set before a message or
 * token arrives.
 */
package com.brabeto.oepay.mportal.core.messaging;

import com.brabeto.oepay.mportal.core.status.AppStatusManager;
import com.brabeto.oepay.mportal.core.broadcast.BroadcastSender;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.core.notification.NotificationController;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

public final class FcmServiceMembersInjector {

    public static void injectSpManager(FirebaseCloudMessagingService instance, AppPreferences2 spManager) {
        // Read only by onNewToken, which stores the refreshed token.
        instance.spManager = spManager;
    }

    public static void injectNotificationController(FirebaseCloudMessagingService instance, NotificationController notificationController) {
        // Used by both message paths and by the notification-block path, so every incoming message
        // needs it.
        instance.notificationController = notificationController;
    }

    public static void injectBroadcastManager(FirebaseCloudMessagingService instance, BroadcastSender broadcastManager) {
        // Used only for transaction payloads that arrive while the app is active.
        instance.broadcastManager = broadcastManager;
    }

    public static void injectLogManager(FirebaseCloudMessagingService instance, CompositeLogger logManager) {
        // Used by both message handlers to log what arrived before anything else happens.
        instance.logManager = logManager;
    }

    public static void injectAppStatusManager(FirebaseCloudMessagingService instance, AppStatusManager appStatusManager) {
        // Read only for transaction payloads, to decide whether to broadcast.
        instance.appStatusManager = appStatusManager;
    }

}
