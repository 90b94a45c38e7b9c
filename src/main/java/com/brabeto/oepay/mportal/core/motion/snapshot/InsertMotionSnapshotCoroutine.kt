/*
 * Writes the one snapshot given at construction through the local data source's DAO; any exception
 * reaches the caller.
 */
package com.brabeto.oepay.mportal.core.motion.snapshot

class InsertMotionSnapshotCoroutine(
    private val dataSource: MotionLocalDataSource,
    private val motionSnapshot: MotionSnapshot
) {

    suspend operator fun invoke() {
        MotionLocalDataSource.getDao(dataSource).insert(motionSnapshot)
    }
}
