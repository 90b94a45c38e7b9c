package com.brabeto.oepay.mportal.app.cashier.ui

import kotlinx.coroutines.withTimeoutOrNull

// Fetches the current location, waiting at most one second, and stores it in the view model
internal suspend fun startLocationInfo(fragment: AcceptPaymentNfcFragment) {
    // On timeout the view model receives a null location.
    fragment.viewModel.setCurrentLocation(
        withTimeoutOrNull(timeMillis = 1_000) {
            fragment.fetchCurrentLocation()
        }
    )
}
