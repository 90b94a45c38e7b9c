package com.brabeto.oepay.mportal.app.payment

import com.brabeto.oepay.mportal.app.payment.AcceptPaymentFragmentViewModel.PaymentTrigger
import com.brabeto.oepay.mportal.nonce.AttestationError

/**
 * Runs the SafetyNet check for the device, stores the result and fires the passed or failed trigger. When the
 * device does not pass, an [AttestationError] is reported.
 */
internal class CheckSafetyNetCoroutine(
    private val viewModel: AcceptPaymentFragmentViewModel
) {

    suspend operator fun invoke() {
        viewModel.logger.debug("checkSafetyNet before")

        // The stored result and the trigger below follow the value returned by isSafetyNetPassed.
        val passedSafetynet = viewModel.safetyNetChecker.isSafetyNetPassed()
        viewModel.logger.debug("checkSafetyNet after")
        // The result is stored before either trigger fires, so observers of the trigger can read
        // it.
        viewModel.safetyNetResult.value = passedSafetynet


        if (passedSafetynet) {
            viewModel.triggers.value = PaymentTrigger.SafetyNetPassedTrigger
        } else {
            viewModel.reportError(AttestationError("This device does not pass SafetyNet attestation"))
            viewModel.triggers.value = PaymentTrigger.SafetyNetFailedTrigger
        }
    }
}
