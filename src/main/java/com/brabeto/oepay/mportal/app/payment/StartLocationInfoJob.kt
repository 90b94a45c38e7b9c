/*
 * Starts a recording: stamps the start time, subscribes the recorder listener, then awaits and
 * stores the start location before firing the trigger.
 */
package com.brabeto.oepay.mportal.app.payment

import org.threeten.bp.OffsetDateTime

internal class StartLocationInfoJob(
    private val viewModel: AcceptPaymentFragmentViewModel,
) {

    suspend fun run() {
        // join() suspends until the refresh finishes, so the start time is taken after it.
        viewModel.motionRepository.refreshMotions().join()
        viewModel.startTime = OffsetDateTime.now()
        viewModel.recorder.requestActivityUpdates(1000L, viewModel.recorderListener)
        val location = viewModel.getLocation()
        viewModel.startLocation = location
        viewModel.triggers.value = AcceptPaymentFragmentViewModel.PaymentTrigger.LocationInfoRetrievedTrigger
    }
}
