/*
 * Sets up motion detection for a context. The constructor builds its own repository chain (the DAO
 * from the database, a local data source with default CoroutineContexts, and a repository through
 * getOrCreate) and an ActivityRecognitionClient. startMotionDetection refreshes stored motions and
 * then registers the service PendingIntent, so recognition results are delivered to
 * MotionDetectionIntentService, not to this class.
 */
package com.brabeto.oepay.mportal.core.motion;

import android.content.Context;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.motion.snapshot.MotionLocalDataSource;
import com.brabeto.oepay.mportal.core.motion.snapshot.MotionSnapshotDao;
import com.brabeto.oepay.mportal.room.BizOctopusDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts activity recognition and routes its results to MotionDetectionIntentService.
 */
public final class MotionDetector {
    private final com.google.android.gms.location.ActivityRecognitionClient activityClient;
    private final Context context;

    private final MotionRepository processor;

    // Refreshes stored motions, then requests updates every 1000 ms
    public final void startMotionDetection() {
        this.processor.refreshMotions();
        // The refresh runs before updates are requested, so stored motions are refreshed before
        // any new result is saved.
        this.activityClient.requestActivityUpdates(1000L, MotionDetectionIntentService.Companion.createPendingIntent(this.context));
    }

    public MotionDetector(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;

        MotionSnapshotDao motionDao = BizOctopusDatabase.COMPANION.getDatabase(this.context).getMotionSnapshotDao();

        // A default CoroutineContexts is built on every construction, and each one starts its own
        // 3-thread network pool.
        MotionLocalDataSource motionRepository = MotionLocalDataSource.factory.getOrCreate(
                new CoroutineContexts(null, null, null, null, 15, null),
                motionDao
        );

        // getOrCreate receives the data source built just above.
        this.processor = MotionRepository.factory.getOrCreate(motionRepository);

        com.google.android.gms.location.ActivityRecognitionClient client = com.google.android.gms.location.ActivityRecognition.getClient(this.context);
        Intrinsics.checkNotNullExpressionValue(client, "ActivityRecognition.getClient(context)");

        this.activityClient = client;
    }
}
