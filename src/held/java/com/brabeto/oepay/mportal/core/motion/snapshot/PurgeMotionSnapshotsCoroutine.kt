package com.brabeto.oepay.mportal.core.motion.snapshot

import com.brabeto.oepay.mportal.result.ApiResult

class PurgeMotionSnapshotsCoroutine(
    private val dataSource: MotionSnapshotLocalDataSource
) {

    /**
     * Success is returned only after purge completes; exceptions propagate.
     */
    suspend operator fun invoke(): ApiResult<Unit> {
        dataSource.dao.purge()
        return ApiResult.Success(Unit)
    }
}
