/*
 * Routes notice reads and read-marking to the local cache, while refreshNotices fetches from
 * remote and rewrites the cache.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data

import com.brabeto.oepay.mportal.result.ApiResult

class NoticeRepository(
    private val local: MerchantNoticeLocalDataSource,
    private val remote: MerchantNoticeRemoteDataSource
) {

    suspend fun setNoticeRead(notice: MerchantNotice) = local.setNoticeRead(notice)

    suspend fun getAllNoticeLogsLiveData() = local.getAllNoticeLogsLiveData()

    suspend fun getAllNoticesLiveData() = local.getAllNoticesLiveData()

    /**
     * Whatever the fetch returns is passed back unchanged; on failure the cache keeps its old
     * notices, and purging before inserting drops them on success.
     */
    suspend fun refreshNotices(): ApiResult<List<MerchantNotice>> {
        val remoteNoticesResult = remote.getNotices()
        // On success the cached notices are replaced by the fetched ones
        if (remoteNoticesResult is ApiResult.Success) {
            local.purgeNotices()
            local.insertNotices(remoteNoticesResult.value)
        }
        return remoteNoticesResult
    }
}
