package com.brabeto.oepay.mportal.app.payment

import org.threeten.bp.A

internal class EndLocationInfoJob(
    private val viewModel: AcceptPaymentFragmentViewModel,
) {

    suspend fun run() {
        // Stamped first, so the end time does not include the recorder stop or the location wait.
        viewModel.endTime = A.b()
        viewModel.recorder.stop(viewModel.recorderListener)
        viewModel.awaitEndLocationReady()
        val location = viewModel.getLocationInfo()
        viewModel.endLocation = location
        viewModel.trigger.value = AcceptPaymentFragmentViewModel.Trigger.LocationInfoRetrieved

    }

}
