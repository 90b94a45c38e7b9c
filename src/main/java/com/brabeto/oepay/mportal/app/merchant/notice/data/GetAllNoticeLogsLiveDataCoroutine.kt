/*
 * Hands back the DAO's LiveData of notice logs wrapped in ApiResult.Success, so observers of that
 * LiveData see later changes.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data

import androidx.lifecycle.LiveData
import com.brabeto.oepay.mportal.result.ApiResult

class GetAllNoticeLogsLiveDataCoroutine(
    private val localSource: MerchantNoticeLocalDataSource
) {
    suspend operator fun invoke(): ApiResult<LiveData<List<MerchantNoticeLog>>> {
        return ApiResult.Success(localSource.merchantNoticeDao.getNoticeLogs())
    }
}
