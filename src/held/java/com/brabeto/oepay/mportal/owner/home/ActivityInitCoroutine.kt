/*
 * Awaits notices, then merchant notices, passing each with its own observer to a.
 */
package com.brabeto.oepay.mportal.owner.home

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.activityInit(
        viewModel: OwnerMainFragmentViewModel2
) = viewModel.getNoticeListFlow().await().a(NoticeListObserver(viewModel))
        .also {
            // Runs only after the first await completes; its result is dropped because also
            // returns the first call's value.
            viewModel.getMerchantNoticeListFlow().await().a(MerchantNoticeObserver(viewModel))
        }
