/*
 * Ends the recording: stamps the end time, stops activity updates, then awaits and stores the end
 * location.
 */
package com.brabeto.oepay.mportal.app.payment

import org.threeten.bp.OffsetDateTime

internal class EndLocationInfoJob(
    private val viewModel: AcceptPaymentFragmentViewModel,
) {

    suspend fun run() {
        viewModel.endTime = OffsetDateTime.now()
        viewModel.recorder.removeActivityUpdates(viewModel.recorderListener)
        val location = viewModel.getLocation()
        viewModel.endLocation = location
        // Set last, so observers reacting to the trigger find endLocation already stored.
        viewModel.triggers.value = AcceptPaymentFragmentViewModel.PaymentTrigger.LocationInfoRetrievedTrigger

    }

}
