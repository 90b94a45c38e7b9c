/*
 * Performs the same pending-term load as the discard path, but success fires backEvent instead of
 * navigateEvent; failure sets error.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import com.brabeto.oepay.mportal.result.ApiResult

suspend fun UpdateContactInfoViewModel.restartUpdateContactInfoCoroutine() {
    loading.value = true
    val loadPendingTermResult = merchantProfileRepository.loadPendingTerm()
    // Cleared before the branch, so both results leave loading false.
    loading.value = false
    when (loadPendingTermResult) {
        is ApiResult.Success -> {
            backEvent.value = Unit
        }
        is ApiResult.Failure -> {
            error.value = loadPendingTermResult.error
        }
    }
}
