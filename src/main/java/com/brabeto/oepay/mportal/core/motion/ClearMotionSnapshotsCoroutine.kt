/*
 * Deletes all stored motion snapshots through the repository's local data source, then logs a
 * debug line.
 */
package com.brabeto.oepay.mportal.core.motion

class ClearMotionSnapshotsCoroutine(private val repository: MotionRepository) {

    suspend fun run() {
        repository.localDataSource.clearSnapshots()
        timber.log.Timber.d("[MotionSnapshot] Repository clear all records")
    }
}
