/*
 * Deletes all stored motion snapshots through the DAO; Success is returned only if deleteAll
 * returns, as exceptions are not caught.
 */
package com.brabeto.oepay.mportal.core.motion.snapshot

import com.brabeto.oepay.mportal.result.ApiResult

class PurgeMotionSnapshotsCoroutine(
    private val dataSource: MotionLocalDataSource
) {

    suspend operator fun invoke(): ApiResult<Unit> {
        MotionLocalDataSource.getDao(dataSource).deleteAll()
        return ApiResult.Success(Unit)
    }
}
