/*
 * Checks that the contact name and number are not blank, stores both answers and the consent flag
 * in the repository, then submits the contact info and then the draft. Returns true only when both
 * submissions succeed; a failure stores its error and stops early.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui

import com.brabeto.oepay.mportal.result.ApiResult
import kotlinx.coroutines.CoroutineScope

suspend fun RegistrationReviewViewModel2.collectContactInfoAnswers(
    scope: CoroutineScope
): Boolean {

    val r = repository
    val fn = contactNameInput.value
    val sn = contactNumberInput.value
    val c = canSubmit.value == true
    contactNameValidation.value = null
    contactNumberValidation.value = null

    // Both answers must pass validation before anything is sent
    if (!validateNotBlank(fn, contactNameValidation)) {
        return false
    }

    if (!validateNotBlank(sn, contactNumberValidation)) {
        return false
    }

    r.checkFirstAnswer(fn)
    r.checkSecondAnswer(sn)
    r.updateConsent(c)

    loading.value = true
    val s = r.submitContactInfo()
    loading.value = false
    if (s is ApiResult.Failure) {
        error.value = s.error
        return false
    }

    // The draft is sent only after the contact info succeeded.
    loading.value = true
    val d = r.submitDraft()
    loading.value = false
    if (d is ApiResult.Failure) {
        error.value = d.error
        return false
    }

    return true
}
