/*
 * Gives the rest of the app one entry point to motion snapshots kept by MotionLocalDataSource.
 * Reads and clears are suspending calls passed straight to the data source. refreshMotions and
 * saveSnapshot instead start coroutines on GlobalScope and hand back their Job. A process-wide
 * instance lives in the static instance field, guarded by lock, and is built on first use by
 * factory.getOrCreate.
 */
package com.brabeto.oepay.mportal.core.motion;

import com.brabeto.oepay.mportal.core.motion.snapshot.MotionLocalDataSource;
import com.brabeto.oepay.mportal.core.motion.snapshot.MotionSnapshot;
import com.brabeto.oepay.mportal.result.ApiResult;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.threeten.bp.OffsetDateTime;

/**
 * Exposes access to MotionSnapshots
 */
public final class MotionRepository {

    public static final Factory factory = new Factory(null);

    private final MotionLocalDataSource localDataSource;

    /**
     * Launches ClearMotionSnapshotsCoroutine on GlobalScope with default start, so it is scheduled
     * at once and is not tied to any caller's lifecycle; the returned Job is the only handle for
     * cancelling or joining it.
     */
    public final Job refreshMotions() {
        return kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ClearMotionSnapshotsCoroutine(this).run(continuation));
    }

    public final MotionLocalDataSource getLocalDataSource() {
        return localDataSource;
    }

    public MotionRepository(MotionLocalDataSource localDataSource) {
        Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
        this.localDataSource = localDataSource;
    }

    /**
     * Saves a MotionSnapshot in the background.
     * @return the launched job
     */
    public final Job saveSnapshot(MotionSnapshot motionSnapshot) {
        Intrinsics.checkNotNullParameter(motionSnapshot, "motionSnapshot");
        // Same launch pattern as refreshMotions: the call returns immediately, so a caller that
        // needs the work finished must join the returned Job.
        return kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new InsertMotionSnapshotCoroutine(this, motionSnapshot).run(continuation));
    }

    /**
     * Suspending call: the returned Object is either the data source's result or the
     * coroutine-suspended marker, and the continuation passes through unchanged.
     */
    public final Object getSnapshotsBetween(OffsetDateTime start, OffsetDateTime end, Continuation<? super ApiResult<? extends List<MotionSnapshot>>> continuation) {
        timber.log.Timber.d("[MotionSnapshot] Repository get between " + start + " to " + end, new Object[0]);
        return localDataSource.getSnapshotsBetween(start, end, continuation);
    }

    public final Object clearSnapshots(Continuation<? super ApiResult<Unit>> continuation) {
        return localDataSource.clearSnapshots(continuation);
    }

    public static final class Factory {
        private Factory() {}

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The first call's localDataSource builds the shared instance; later calls get that same
         * instance back and ignore their argument. Holding lock while checking and setting
         * instance keeps two threads from each building one.
         */
        public final MotionRepository getOrCreate(MotionLocalDataSource localDataSource) {
            Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
            MotionRepository repository;
            synchronized (MotionRepository.getLock()) {
                if (MotionRepository.getInstance() == null) {
                    MotionRepository.setInstance(new MotionRepository(localDataSource));
                }

                repository = MotionRepository.getInstance();
                if (repository == null) {
                    throw new IllegalStateException("Required value was null.");
                }
            }
            return repository;
        }
    }

    public static final Object getLock() {
        return lock;
    }

    public static final MotionRepository getInstance() {
        return instance;
    }

    public static final void setInstance(MotionRepository repository) {
        instance = repository;
    }

    private static final Object lock = new Object();
    /**
     * Changed only through setInstance, which is public, so code outside the lock can replace the
     * shared repository.
     */
    private static MotionRepository instance;
}
