/*
 * Clears the cached configuration and the current session's app token state, then fires
 * RegistrationDataPurgedTrigger with no branch on outcome.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui

import com.brabeto.oepay.mportal.ApplicationData
import com.brabeto.oepay.mportal.ServiceLocator

class PreparationPurgeRegistrationDataContinuation(private val viewModel: RegistrationPreparationActivityViewModel) {

    suspend operator fun invoke() {
        ApplicationData.getInstance().cachedConfig = null

        // Drop the app token and the derived keys of the current session
        ServiceLocator.getInstance().currentSession.appToken = null
        ServiceLocator.getInstance().currentSession.appTokenId = null
        ServiceLocator.getInstance().currentSession.appTokenVerified = null
        ServiceLocator.getInstance().currentSession.invalidateShortAndLongKeys()

        // The trigger fires only after every clear above, so the next state starts from a session
        // without a token or keys.
        viewModel.stateMachine.trigger(RegistrationPreparationActivityViewModel.RegistrationPreparationStateMachine.PreparationTrigger.RegistrationDataPurgedTrigger)
    }
}
