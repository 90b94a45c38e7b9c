package com.brabeto.oepay.mportal.app.payment

import com.brabeto.oepay.mportal.linkage.token.repository.VersionInfo
import com.brabeto.oepay.mportal.result.ApiResult
import com.brabeto.oepay.mportal.app.payment.AcceptPaymentFragmentViewModel.PaymentTrigger

/**
 * Confirms sync with the repository, then fetches the merchant credential and shows the update or T&C dialog it
 * calls for. Fires [PaymentTrigger.ErrorTrigger] when the sync or the credential fetch fails, and
 * [PaymentTrigger.CommonPaymentCheckCompleteTrigger] unless an app update is forced or a new T&C has expired.
 */
internal class CheckPrePaymentConditionsCoroutine(
    private val viewModel: AcceptPaymentFragmentViewModel
) {
    suspend operator fun invoke() {
        val confirmResult = viewModel.mportalRepository.confirmSync()
        if (confirmResult is ApiResult.Failure<Unit>) {
            viewModel.error.value = confirmResult.error
            viewModel.triggers.value = PaymentTrigger.ErrorTrigger
            return
        }

        // Only a successful credential fetch leads to a dialog or to the completion trigger.
        val getCredentialResult = viewModel.linkageTokenRepository.getLinkageToken()
        if (getCredentialResult is ApiResult.Success<VersionInfo>) {
            val credential = getCredentialResult.value

            // A forced app update takes precedence over any T&C state, and neither it nor an
            // expired T&C fires the completion trigger.
            if (credential.needForceUpdateApp()) {
                viewModel.forceUpdateEvent.await()
            } else if (credential.hasNewTnc() && credential.isTncGraceExpired) {
                viewModel.newTncEvent.await()
            } else {
                // A new T&C still within its grace period is awaited for signing first, then the
                // completion trigger still fires.
                if (credential.hasNewTnc() && !credential.isTncGraceExpired) {
                    viewModel.tncSignEvent.await()
                }

                viewModel.triggers.value = PaymentTrigger.CommonPaymentCheckCompleteTrigger
            }
        } else if (getCredentialResult is ApiResult.Failure<VersionInfo>) {
            viewModel.error.value = getCredentialResult.error
            viewModel.triggers.value = PaymentTrigger.ErrorTrigger
        }
    }
}
