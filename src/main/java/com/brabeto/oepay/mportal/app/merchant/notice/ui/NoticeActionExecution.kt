/*
 * Emits a notice's action link, parsed as a Uri, to be opened; a null link emits nothing.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.ui

import android.net.Uri
import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNotice

fun NoticeViewModel.executeNoticeAction(notice: MerchantNotice) = notice.actionLink?.let {
    val uri = Uri.parse(it)
    openUrlEvent.setValueAndNotify(uri)
}
