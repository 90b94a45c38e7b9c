/*
 * Asks the repository to discard the registration and turns the ApiResult into either a state
 * machine trigger or a hand-off to the view model's error.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui

import com.brabeto.oepay.mportal.result.ApiResult

class PreparationDiscardRegistrationContinuation(private val viewModel: RegistrationPreparationActivityViewModel) {

    suspend operator fun invoke() {
        when (val result = viewModel.repository.discardRegistration()) {
            is ApiResult.Success -> {
                viewModel.stateMachine.trigger(RegistrationPreparationActivityViewModel.RegistrationPreparationStateMachine.PreparationTrigger.RegistrationDiscardedTrigger)
            }
            is ApiResult.Failure -> {
                // On failure no trigger fires, so the state machine stays in its current state.
                viewModel.error.a(result.error)
            }
        }
    }
}
