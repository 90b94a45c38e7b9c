package com.brabeto.oepay.mportal.app.cashier.ui

import kotlinx.coroutines.withTimeoutOrNull

private suspend fun CardOperationCoroutine(fragment: AcceptPaymentNfcFragment) {
    val viewModel = fragment.viewModel
    // null when the location request does not finish within one second
    val location = withTimeoutOrNull(1000L) {
        CardOperationInnerCoroutine(fragment)
    }

    viewModel.setLastLocation(location)
    fragment.viewModel.refreshLocation()
}
