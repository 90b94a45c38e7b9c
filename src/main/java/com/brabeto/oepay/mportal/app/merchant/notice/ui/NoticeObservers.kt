/*
 * Awaits notices and then summaries, attaching an observer to each with this fragment as lifecycle
 * owner.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.ui

suspend fun NoticeFragment.setupObservers() {
    viewModel.notices.await()
        .observe(this, NoticeListObserver(this))

    viewModel.noticeSummaries.await()
       .observe(this, NoticeSummaryObserver(this))
}
