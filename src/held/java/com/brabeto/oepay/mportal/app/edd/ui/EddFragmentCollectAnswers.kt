package com.brabeto.oepay.mportal.app.edd.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun EddFragmentCollectAnswers(fragment: BaseEddFragment<*>) {
    // This delegates entirely and suspends until the view model call returns.
    suspendCoroutineUninterceptedOrReturn<Boolean> { fragment.fragmentViewModel.collectAnswers(it) }
}
