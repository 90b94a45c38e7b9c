/*
 * Suspending store calls, each reporting success or failure through ApiResult. The two reads hand
 * back LiveData, so callers observe later changes rather than a snapshot, and the list it holds
 * may itself be null.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data

import androidx.lifecycle.LiveData
import com.brabeto.oepay.mportal.result.ApiResult

/**
 * The cached notices and read logs, as NoticeRepository and the coroutines use them;
 * MerchantNoticeRepositoryImpl holds them in the app database.
 */
interface MerchantNoticeLocalDataSource {
    val merchantNoticeDao: MerchantNoticeDao

    suspend fun getAllNoticesLiveData(): ApiResult<LiveData<List<MerchantNotice>?>>

    suspend fun getAllNoticeLogsLiveData(): ApiResult<LiveData<List<MerchantNoticeLog>?>>

    suspend fun insertNotices(notices: List<MerchantNotice>): ApiResult<Unit>

    suspend fun purgeNotices(): ApiResult<Unit>

    suspend fun setNoticeRead(notice: MerchantNotice): ApiResult<Unit>
}
