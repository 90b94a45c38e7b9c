/*
 * Reloads the merchant's contact-update status from the repository and applies it to the edit
 * screen's view model. The loading flag is on only while the fetch runs. On success, the full
 * status goes to events. The stage then either enables all four inputs or fires errorEvent. On
 * failure, the repository's error is copied to error and nothing else changes.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import com.brabeto.mpcore.pojo.merchant.profile.UpdateContactProfileStatus
import com.brabeto.oepay.mportal.result.ApiResult

suspend fun UpdateContactInfoViewModel.resumeUpdateContactInfo() {
    loading.value = true
    val result = merchantProfileRepository.refreshStatusAndCache()
    // Loading is cleared before the result is inspected, so observers see it false on success and
    // on failure.
    loading.value = false
    when (result) {
        is ApiResult.Success -> {
            val status = result.value
            // Status is published before branching, so observers get it even when the stage below
            // ends in errorEvent.
            events.value = status
            when (status.updateProfileStatus) {
                // NONE, APPROVED and CANCELLED all emit errorEvent with no payload and leave the
                // input flags untouched.
                UpdateContactProfileStatus.NONE -> {
                    errorEvent.value = Unit
                }
                // Each of the four verification stages sets the same four flags to true; none of
                // them enables only its own field.
                UpdateContactProfileStatus.VERIFY_NEW_PHONE -> {
                    emailEnabled.value = true
                    passwordEnabled.value = true
                    phoneEnabled.value = true
                    documentEnabled.value = true
                }
                UpdateContactProfileStatus.VERIFY_PASSWORD -> {
                    emailEnabled.value = true
                    passwordEnabled.value = true
                    phoneEnabled.value = true
                    documentEnabled.value = true
                }
                UpdateContactProfileStatus.VERIFY_OLD_EMAIL -> {
                    emailEnabled.value = true
                    passwordEnabled.value = true
                    phoneEnabled.value = true
                    documentEnabled.value = true
                }
                UpdateContactProfileStatus.VERIFY_NEW_EMAIL -> {
                    emailEnabled.value = true
                    passwordEnabled.value = true
                    phoneEnabled.value = true
                    documentEnabled.value = true
                }
                UpdateContactProfileStatus.APPROVED -> {
                    errorEvent.value = Unit
                }
                UpdateContactProfileStatus.CANCELLED -> {
                    errorEvent.value = Unit
                }
                else -> {
                }
            }
        }
        is ApiResult.Failure -> error.value = result.error
    }
}
