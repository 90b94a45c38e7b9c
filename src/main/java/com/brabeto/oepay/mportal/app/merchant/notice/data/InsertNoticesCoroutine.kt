/*
 * Writes the given list of notices through the DAO and reports ApiResult.Success once
 * insertNotices returns.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data

import com.brabeto.oepay.mportal.result.ApiResult

class InsertNoticesCoroutine(
    private val localSource: MerchantNoticeLocalDataSource,
    private val notices: List<MerchantNotice>
) {
    suspend operator fun invoke(): ApiResult<Unit> {
        localSource.merchantNoticeDao.insertNotices(notices)
        return ApiResult.Success(Unit)
    }
}
