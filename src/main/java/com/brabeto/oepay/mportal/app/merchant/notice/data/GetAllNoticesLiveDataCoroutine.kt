/*
 * Returns the DAO's LiveData of cached notices in ApiResult.Success, so data changes reach
 * observers of that LiveData.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data

import androidx.lifecycle.LiveData
import com.brabeto.oepay.mportal.result.ApiResult

class GetAllNoticesLiveDataCoroutine(
    private val localSource: MerchantNoticeLocalDataSource
) {
    suspend operator fun invoke(): ApiResult<LiveData<List<MerchantNotice>>> {
        return ApiResult.Success(localSource.merchantNoticeDao.getNotices())
    }
}
