/*
 * Reads the motion snapshots recorded between two times fixed at construction from the local data
 * source's DAO. It wraps them in an ApiResult, and any thrown Exception becomes a Failure that
 * keeps only the exception's message.
 */
package com.brabeto.oepay.mportal.core.motion.snapshot

import com.brabeto.oepay.mportal.result.ApiResult
import com.brabeto.oepay.mportal.result.error.ResultError
import org.threeten.bp.OffsetDateTime

class GetSnapshotsBetweenTimeCoroutine(
    private val dataSource: MotionLocalDataSource,
    private val startTime: OffsetDateTime,
    private val endTime: OffsetDateTime
) {

    suspend operator fun invoke(): ApiResult<List<MotionSnapshot>> {
        return try {
            val snapshots = MotionLocalDataSource.getDao(dataSource)
                .getSnapshotsBetween(
                    startTime,
                    endTime
                )
            ApiResult.Success(snapshots)
        }
        catch (e: Exception) {
            // e.message is nullable, so the error may carry no text.
            ApiResult.Failure(
                ResultError(e.message)
            )
        }
    }
}
