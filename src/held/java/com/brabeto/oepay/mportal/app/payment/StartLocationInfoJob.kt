package com.brabeto.oepay.mportal.app.payment

import org.threeten.bp.A

internal class StartLocationInfoJob(
    private val viewModel: AcceptPaymentFragmentViewModel,
) {

    suspend fun run() {
        // Start time and recording begin only after motions are ready.
        viewModel.motionRepository.awaitMotions()
        viewModel.startTime = A.b()
        viewModel.recorder.start(1000L, viewModel.recorderListener)
        val location = viewModel.getLocationInfo()
        viewModel.startLocation = location
        viewModel.trigger.value = AcceptPaymentFragmentViewModel.Trigger.LocationInfoRetrieved
    }
}
