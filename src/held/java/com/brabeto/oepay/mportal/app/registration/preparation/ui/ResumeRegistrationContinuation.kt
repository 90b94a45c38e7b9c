/*
 * Resumes a saved registration by its id, with a progress indicator around the repository call. A
 * failure's error is passed to errorData's a; on success the value goes to resumeResultData, the
 * state machine fires ResumeSuccessfulTrigger, and the cached config keeps the result's reference
 * code and additional info.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui

import com.brabeto.oepay.mportal.ApplicationData
import com.brabeto.oepay.mportal.result.ApiResult

// Resume registration continuation (suspend)
suspend fun RegistrationPreparationActivityViewModel.resumeRegistration(registrationId: String) {
    this.progressState().show()
    val result = repository.resumeRegistration(registrationId)
    // Progress is hidden before the result is examined, so it closes on both outcomes.
    this.progressState().hide()
    when (result) {
        is ApiResult.Failure -> {
            this.errorData().a(result.error)
        }
        is ApiResult.Success -> {
            this.resumeResultData().a(result.value)
            this.stateMachine().fire(
                RegistrationPreparationActivityViewModel.RegistrationPreparationStateMachine.PreparationTrigger.ResumeSuccessfulTrigger
            )
            ApplicationData.getInstance().cachedConfig.setReferenceCode(result.value.referenceCode)
            ApplicationData.getInstance().cachedConfig.setAdditionalInfo(result.value.additionalInfo)
        }
    }
}
