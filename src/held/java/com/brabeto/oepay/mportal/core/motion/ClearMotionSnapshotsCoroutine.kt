package com.brabeto.oepay.mportal.core.motion

internal class ClearMotionSnapshotsCoroutine(private val repository: MotionSnapshotRepository) {

    suspend fun run() {
        // Every stored snapshot is removed before the clear is logged.
        repository.localDataSource.clearSnapshots()
        timber.log.Timber.a("[MotionSnapshot] Repository clear all records")
    }
}
