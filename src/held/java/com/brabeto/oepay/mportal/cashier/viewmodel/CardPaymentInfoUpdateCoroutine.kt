/*
 * Sends card payment info for the view model's timestamp, together with the activity info and two
 * locations. Each location is formatted as its resolved address followed by its coordinates in
 * angle brackets, for example "X <1.5, 2.5>".
 */
package com.brabeto.oepay.mportal.cashier.viewmodel

import com.brabeto.oepay.mportal.ServiceLocator

internal class CardPaymentInfoUpdateCoroutine(private val viewModel: AcceptPaymentViewModel) {
    /**
     * Sends the activity info and both locations as "address <latitude, longitude>" for the current timestamp.
     */
    suspend fun invokeSuspend() {
        // With no timestamp, nothing is fetched or sent.
        viewModel.timestamp?.run {
            val cardActivityInfo = viewModel.fetchAddress()
            // A null location still gives a string: its coordinates show as "null".
            val currentLocation = "${viewModel.resolveAddressOf(viewModel.currentLocation)} " +
                    "<${viewModel.currentLocation?.latitude}, " +
                    "${viewModel.currentLocation?.longitude}>"
            val lastLocation = "${viewModel.resolveAddressOf(viewModel.lastLocation)} " +
                    "<${viewModel.lastLocation?.latitude}, " +
                    "${viewModel.lastLocation?.longitude}>"
            // Here, this is the non-null timestamp from run.
            ServiceLocator.instance.cardPaymentApiManager.sendCardPaymentInfo(
                this,
                cardActivityInfo,
                currentLocation,
                lastLocation
            )
        }
    }
}
