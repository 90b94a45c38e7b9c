/*
 * Forwards a request to mark the given notice as read to the repository.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.ui

import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNotice

suspend fun NoticeViewModel.setNoticeReadRequest(notice: MerchantNotice) {
    repository.setNoticeRead(notice)
}
