/*
 * Runs motion snapshot storage work in coroutines. Each suspending method switches, with
 * withContext, to the context from appExecutors.getIoContext() and runs a coroutine object given
 * this data source. The static getDao gives access to the private dao. A process-wide instance
 * lives in the static instance field and is created under lock by factory.getOrCreate.
 */
package com.brabeto.oepay.mportal.core.motion.snapshot;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.result.ApiResult;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.OffsetDateTime;

public final class MotionLocalDataSource implements MotionDataSource {

    public static final Factory factory = new Factory(null);

    private final CoroutineContexts appExecutors;
    private final MotionSnapshotDao dao;

    public Object saveSnapshot(MotionSnapshot motionSnapshot, Continuation<? super Unit> continuation) {
        // withContext suspends the caller until InsertMotionSnapshotCoroutine finishes in that
        // context, and rethrows anything it throws.
        Object result = kotlinx.coroutines.BuildersKt.withContext(this.appExecutors.getIoContext(), (scope, cont) -> new InsertMotionSnapshotCoroutine(this, motionSnapshot).invoke(cont), continuation);
        // The result passes through only if it is the value of kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(); any other
        // result becomes Unit.INSTANCE.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }

    public Object getSnapshotsBetween(OffsetDateTime start, OffsetDateTime end, Continuation<? super ApiResult<? extends List<MotionSnapshot>>> continuation) {
        // The ApiResult from GetSnapshotsBetweenTimeCoroutine is returned unchanged; start and end
        // are not checked here and are passed on as given.
        return kotlinx.coroutines.BuildersKt.withContext(this.appExecutors.getIoContext(), (scope, cont) -> new GetSnapshotsBetweenTimeCoroutine(this, start, end).invoke(cont), continuation);
    }

    public Object clearSnapshots(Continuation<? super ApiResult<Unit>> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(this.appExecutors.getIoContext(), (scope, cont) -> new PurgeMotionSnapshotsCoroutine(this).invoke(cont), continuation);
    }

    /**
     * Static accessor that hands the private dao to any caller holding a data source.
     */
    public static final MotionSnapshotDao getDao(MotionLocalDataSource dataSource) {
        return dataSource.dao;
    }

    public MotionLocalDataSource(CoroutineContexts appExecutors, MotionSnapshotDao dao) {
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.appExecutors = appExecutors;
        this.dao = dao;
    }

    public final static class Factory {
        private Factory() {}

        /**
         * As with MotionRepository's factory, the first call's arguments build the shared
         * instance; later calls get it back and ignore their own appExecutors and dao.
         */
        public final MotionLocalDataSource getOrCreate(CoroutineContexts appExecutors, MotionSnapshotDao dao) {
            Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
            Intrinsics.checkNotNullParameter(dao, "dao");
            MotionLocalDataSource dataSource;
            synchronized(MotionLocalDataSource.getLock()) {

                if (MotionLocalDataSource.getInstance() == null) {
                    MotionLocalDataSource.setInstance(new MotionLocalDataSource(appExecutors, dao));
                }

                dataSource = MotionLocalDataSource.getInstance();
                if (dataSource == null) {
                    throw new IllegalStateException("Required value was null.");
                }
            }
            return dataSource;
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

    }

    public static final Object getLock() {
        return lock;
    }

    public static final MotionLocalDataSource getInstance() {
        return instance;
    }

    public static final void setInstance(MotionLocalDataSource dataSource) {
        instance = dataSource;
    }

    private static final Object lock = new Object();
    /**
     * Replaced only through setInstance; getOrCreate reads and writes it while holding lock.
     */
    private static MotionLocalDataSource instance;
}
