/*
 * Downloads intermediate data behind a progress indicator, marks the data ready on the view model
 * only on success, then advances the state machine.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui

import com.brabeto.oepay.mportal.result.ApiResult

class PreparationDownloadIntermediateDataContinuation(private val viewModel: RegistrationPreparationActivityViewModel) {

    suspend operator fun invoke() {
        viewModel.progress.show()
        val result = viewModel.repository.downloadIntermediateData()
        if (result is ApiResult.Success) {
            // A failed download leaves the ready flag as it was rather than setting it false.
            viewModel.setIntermediateDataReady(true)
        }
        viewModel.progress.hide()
        // The flow moves on whether or not the download succeeded
        viewModel.stateMachine.trigger(RegistrationPreparationActivityViewModel.RegistrationPreparationStateMachine.PreparationTrigger.DownloadedIntermediateDataTrigger)
    }
}
