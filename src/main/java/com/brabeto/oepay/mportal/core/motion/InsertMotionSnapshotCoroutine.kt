/*
 * Saves the single motion snapshot given at construction through the repository's local data
 * source, then logs a debug line once the save returns.
 */
package com.brabeto.oepay.mportal.core.motion

import com.brabeto.oepay.mportal.core.motion.snapshot.MotionSnapshot

class InsertMotionSnapshotCoroutine(
    private val repository: MotionRepository,
    private val snapshot: MotionSnapshot
) {

    suspend fun run() {
        repository.localDataSource.saveSnapshot(snapshot)
        timber.log.Timber.d("[MotionSnapshot] Repository insert 1 records")
    }
}
