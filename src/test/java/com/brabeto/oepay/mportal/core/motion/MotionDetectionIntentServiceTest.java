/*
 * Runs MotionDetectionIntentService on one activity-recognition intent, then reads the stored
 * snapshots back through MotionRepository on a side thread. The test polls until the snapshot
 * shows up. handle() builds and delivers the intent, and snapshotsSince() queries a time window.
 */
package com.brabeto.oepay.mportal.core.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brabeto.oepay.mportal.core.motion.snapshot.MotionLocalDataSource;
import com.brabeto.oepay.mportal.core.motion.snapshot.MotionSnapshot;
import com.brabeto.oepay.mportal.result.ApiResult;
import com.brabeto.oepay.mportal.room.BizOctopusDatabase;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.OffsetDateTime;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Activity recognition hands its predictions to the detection service, which keeps the most
 * confident one (not the first) as a motion snapshot in the app database.
 */
@RunWith(RobolectricTestRunner.class)
public class MotionDetectionIntentServiceTest {

    @Test
    public void theMostConfidentPredictionIsStored() throws Exception {
        // The held database, repository and local source are set to null before the service runs,
        // so instances left by earlier tests are not reused.
        BizOctopusDatabase.setInstance(null);
        MotionRepository.setInstance(null);
        MotionLocalDataSource.setInstance(null);
        // The window opens a second early, so a snapshot stamped at the start of the run falls
        // inside it.
        OffsetDateTime start = OffsetDateTime.now().minusSeconds(1);

        // The weaker prediction comes first, so keeping the first entry would store in-vehicle
        // instead of still.
        handle(Arrays.asList(new DetectedActivity(DetectedActivity.IN_VEHICLE, 20), new DetectedActivity(DetectedActivity.STILL, 70)));

        List<MotionSnapshot> stored = null;
        // Re-queries every 20 ms for up to 30 seconds until a non-empty list arrives; after that
        // the asserts below fail.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && (stored == null || stored.isEmpty()); ) {
            Thread.sleep(20);
            stored = snapshotsSince(start);
        }
        assertNotNull(stored);
        assertEquals(1, stored.size());
        assertTrue(stored.get(0).getMotionType() instanceof MotionType.Still);
    }

    private static void handle(List<DetectedActivity> predictions) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MotionDetectionIntentService.class);
        // The result carries both predictions, with 1 as its time and its elapsed-realtime value.
        intent.putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", new ActivityRecognitionResult(predictions, 1L, 1L));
        // handleIntent runs the service's handler on the test thread for this one intent.
        Robolectric.buildIntentService(MotionDetectionIntentService.class, intent).create().handleIntent();
    }

    @SuppressWarnings("unchecked")
    private static List<MotionSnapshot> snapshotsSince(OffsetDateTime start) throws Exception {
        MotionRepository repository = MotionRepository.getInstance();
        Object[] result = new Object[1];
        Thread t = new Thread(() -> {
            try {
                // The query window ends a second after now, so a snapshot written just before the
                // call is included.
                result[0] = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, c) -> repository.getSnapshotsBetween(start, OffsetDateTime.now().plusSeconds(1), c));
            } catch (InterruptedException e) {
                result[0] = e;
            }
        });
        t.start();
        // join waits for the blocking query, so result[0] is set before it is read.
        t.join();
        // A failed ApiResult gives null from getOrNull; an interrupt leaves an exception here, and
        // the cast fails.
        return (List<MotionSnapshot>) ((ApiResult<?>) result[0]).getOrNull();
    }
}
