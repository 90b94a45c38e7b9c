/*
 * Resumes the registration by prefix and, on success, downloads the QA info and returns true; a
 * failure stores its error and returns false.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui

import com.brabeto.oepay.mportal.result.ApiResult

// Collect answer function; return true on success, false otherwise
suspend fun PreparationViewModel.collectAnswers(): Boolean {
    val prefix = prefixData.value
    if (this.resumeFromOwnerSignInData.value == true) {
        val sourceChanged = this.checkSourceChange(prefix, this.activationCodeData)
        // After an owner sign-in, a false checkSourceChange ends here, before loading shows.
        if (!sourceChanged) return false
    }
    this.loading.value = true
    // requireNotNull throws when prefix is null.
    val result = this.peekRepository().resumeRegistration(requireNotNull(prefix))
    this.loading.value = false
    return if (result is ApiResult.Success) {
        this.peekRepository().downloadQaInfo()
        true
    } else {
        val failure = result as ApiResult.Failure
        this.error.value = failure.error
        false
    }
}
