/*
 * Handles each activity-recognition intent on the IntentService worker thread. It extracts the
 * result, sorts the probable activities by ascending confidence and takes the last one, the most
 * confident. It turns that activity into a MotionSnapshot and saves it through MotionRepository.
 * The chain behind the repository (DAO, local data source using the app's coroutine contexts,
 * repository) is built on the first intent that has a prediction and then kept in fields for later
 * intents handled by the same service instance. The Companion builds the PendingIntent through
 * which activity updates are delivered to this service.
 */
package com.brabeto.oepay.mportal.core.motion;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.motion.snapshot.MotionLocalDataSource;
import com.brabeto.oepay.mportal.core.motion.snapshot.MotionSnapshot;
import com.brabeto.oepay.mportal.core.motion.snapshot.MotionSnapshotDao;
import com.brabeto.oepay.mportal.room.BizOctopusDatabase;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * This service:
 * 1. Receives physical activity detection predictions from Google Play Services.
 * 2. Converts the selected prediction to a MotionSnapshot.
 * 3. Hands the snapshot to the motion repository.
 */
public final class MotionDetectionIntentService extends IntentService {
    public static final Companion Companion = new Companion(null);

    /**
     * All three fields stay null until the first intent that yields a prediction.
     */
    private MotionRepository motionProcessor;
    private MotionSnapshotDao motionDao;
    private MotionLocalDataSource motionRepository;

    public MotionDetectionIntentService() {
        super("MotionDetectionIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
        // An intent that carries no recognition result makes this check throw a
        // NullPointerException.
        Intrinsics.checkNotNullExpressionValue(result, "result");
        List predictions = result.getProbableActivities();

        // A null activity list is treated as empty, so no snapshot is saved for that intent.
        if (predictions == null) {
            predictions = CollectionsKt.emptyList();
        }

        List initialPredictions = CollectionsKt.sortedWith(predictions, new DetectedActivityComparator());
        // For example, [walking 20, still 70, vehicle 10] sorts to 10, 20, 70, and the activity
        // with confidence 70 is taken. sortedWith is stable, so when confidences tie, the tied
        // item that came last in the original list is chosen.
        com.google.android.gms.location.DetectedActivity highestPrediction = (com.google.android.gms.location.DetectedActivity)CollectionsKt.lastOrNull(initialPredictions);
        if (highestPrediction != null) {
            MotionSnapshot snapshot = MotionSnapshot.factory.fromDetectedActivity(highestPrediction);

            // The chain is built only once per service instance; later intents reuse the stored
            // processor.
            if (this.motionProcessor == null) {
                this.motionDao = BizOctopusDatabase.COMPANION.getDatabase(this).getMotionSnapshotDao();
                CoroutineContexts coroutineContexts = AndroidApplication.Companion.getAppExecutors();
                MotionSnapshotDao dao = this.motionDao;
                if (dao == null) {
                    // The DAO was assigned just above; this guard throws IllegalStateException if
                    // it is still null.
                    throw new IllegalStateException("Required value was null.");
                }
                motionRepository = MotionLocalDataSource.factory.getOrCreate(
                        coroutineContexts,
                        dao
                );

                MotionLocalDataSource localDataSource = this.motionRepository;
                if (localDataSource == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                motionProcessor = MotionRepository.factory.getOrCreate(
                        localDataSource
                );

            }

            MotionRepository processor = this.motionProcessor;

            if (processor != null) {
                processor.saveSnapshot(snapshot);
            }
        }

    }

    public static final class Companion {

        public final PendingIntent createPendingIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");

            Intent intent = new Intent(context, MotionDetectionIntentService.class);

            // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls return the same
            // PendingIntent for this service and update its extras, so repeated update requests
            // all target one intent.
            PendingIntent pendingIntent = PendingIntent.getService(context, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);

            Intrinsics.checkNotNullExpressionValue(pendingIntent, "pendingIntent");

            return pendingIntent;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
