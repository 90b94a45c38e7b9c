/*
 * Marks a notice as read by inserting a MerchantNoticeLog row for it, leaving the notice object
 * itself unchanged.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data

import com.brabeto.oepay.mportal.result.ApiResult
import org.threeten.bp.OffsetDateTime

class SetNoticeReadCoroutine(
    private val localSource: MerchantNoticeLocalDataSource,
    private val notice: MerchantNotice
) {
    suspend operator fun invoke(): ApiResult<Unit> {
        // The log row records the notice id and the current time with its offset.
        localSource.merchantNoticeDao.insertNoticeLog(
            MerchantNoticeLog(
                0L,
                notice.id,
                OffsetDateTime.now()
            )
        )
        return ApiResult.Success(Unit)
    }
}
