/*
 * Dagger module methods for motion detection. They supply an ActivityRecognitionClient bound to
 * the application, a PendingIntent that starts MotionDetectionIntentService, and the motion
 * snapshot DAO from the database. The PendingIntent uses the same target, request code 0 and
 * FLAG_UPDATE_CURRENT as MotionDetectionIntentService.Companion.createPendingIntent, so both
 * resolve to the same pending intent.
 */
package com.brabeto.oepay.mportal.core.motion;

import android.app.PendingIntent;
import android.content.Intent;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.motion.snapshot.MotionSnapshotDao;
import com.brabeto.oepay.mportal.room.BizOctopusDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class MotionModule {

    public final com.google.android.gms.location.ActivityRecognitionClient provideActivityRecognitionClient(AndroidApplication app) {
        // A null application throws here before getClient is called.
        Intrinsics.checkNotNullParameter(app, "app");
        com.google.android.gms.location.ActivityRecognitionClient client = com.google.android.gms.location.ActivityRecognition.getClient(app);
        Intrinsics.checkNotNullExpressionValue(client, "ActivityRecognition.getClient(app)");
        return client;
    }

    public final PendingIntent providePendingIntent(AndroidApplication app) {
        Intrinsics.checkNotNullParameter(app, "app");
        PendingIntent pendingIntent = PendingIntent.getService(app, 0, new Intent(app, MotionDetectionIntentService.class), PendingIntent.FLAG_UPDATE_CURRENT);
        Intrinsics.checkNotNullExpressionValue(pendingIntent, "PendingIntent.getService…tent.FLAG_UPDATE_CURRENT)");
        return pendingIntent;
    }

    public final MotionSnapshotDao provideMotionDao(BizOctopusDatabase database) {
        // A null database throws here before the DAO is read.
        Intrinsics.checkNotNullParameter(database, "database");
        return database.getMotionSnapshotDao();
    }

}
