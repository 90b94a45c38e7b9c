package com.brabeto.oepay.mportal.core.motion

import com.brabeto.oepay.mportal.core.motion.snapshot.MotionSnapshot

internal class InsertMotionSnapshotCoroutine(
    private val repository: MotionSnapshotRepository,
    private val snapshot: MotionSnapshot
) {

    suspend fun run() {
        // Each run saves exactly one snapshot, matching the logged count.
        repository.localDataSource.saveSnapshot(snapshot)
        timber.log.Timber.a("[MotionSnapshot] Repository insert 1 records")
    }
}
