package com.brabeto.oepay.mportal.core.motion.snapshot

class InsertMotionSnapshotCoroutine(
    private val dataSource: MotionSnapshotLocalDataSource,
    private val motionSnapshot: MotionSnapshot
) {

    /**
     * Unlike the range query, an insert failure is not wrapped and reaches the caller.
     */
    suspend operator fun invoke() {
        dataSource.dao.insert(motionSnapshot)
    }
}
