/*
 * Clears the cached notices via the DAO's clearNotices, then returns ApiResult.Success with no
 * payload.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data

import com.brabeto.oepay.mportal.result.ApiResult

class PurgeNoticesCoroutine(
    private val localSource: MerchantNoticeLocalDataSource
) {
    suspend operator fun invoke(): ApiResult<Unit> {
        localSource.merchantNoticeDao.clearNotices()
        return ApiResult.Success(Unit)
    }
}
