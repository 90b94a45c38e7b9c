/*
 * One suspending call; the notice list or its failure arrives inside ApiResult for the caller to
 * branch on.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data

import com.brabeto.oepay.mportal.result.ApiResult

/** The notices as the back-end serves them. */
interface MerchantNoticeDataSource {
    suspend fun getNotices(): ApiResult<List<MerchantNotice>>
}
