/*
 * Refreshes notices through the repository, with loadingState set true while the call runs.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.ui

suspend fun NoticeViewModel.refreshNotice() {
    loadingState.value = true
    repository.refreshNotices()
    loadingState.value = false
}
