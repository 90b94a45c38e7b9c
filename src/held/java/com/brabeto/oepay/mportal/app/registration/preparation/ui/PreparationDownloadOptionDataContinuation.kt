/*
 * Downloads option data behind a progress indicator and branches on the result: success turns the
 * data into the shared application user profile and fires the success trigger, while failure fires
 * the fail trigger.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui

import com.brabeto.oepay.mportal.ApplicationData
import com.brabeto.oepay.mportal.registration2.RegistrationResources
import com.brabeto.oepay.mportal.result.ApiResult

class PreparationDownloadOptionDataContinuation(private val viewModel: RegistrationPreparationActivityViewModel) {

    suspend operator fun invoke() {
        viewModel.progress.show()
        val result = viewModel.repository.downloadOptionData()
        // Progress is hidden before branching, so it is gone whichever trigger fires.
        viewModel.progress.hide()

        when (result) {
            is ApiResult.Success -> {
                val appState = ApplicationData.getInstance()
                // The profile is stored before triggering, so the next state already sees the new
                // profile.
                appState.userProfile = RegistrationResources.fromOptionData(result.value)
                viewModel.stateMachine.trigger(RegistrationPreparationActivityViewModel.RegistrationPreparationStateMachine.PreparationTrigger.DownloadOptionDataSuccessTrigger)
            }
            is ApiResult.Failure -> {
                viewModel.stateMachine.trigger(RegistrationPreparationActivityViewModel.RegistrationPreparationStateMachine.PreparationTrigger.DownloadOptionDataFailTrigger)
            }
        }
    }
}
