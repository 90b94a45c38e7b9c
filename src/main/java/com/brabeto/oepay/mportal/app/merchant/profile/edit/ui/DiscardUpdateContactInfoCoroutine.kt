/*
 * Loads the pending term while loading is shown. On success it fires navigateEvent; on failure it
 * publishes the error.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import com.brabeto.oepay.mportal.result.ApiResult

suspend fun UpdateContactInfoViewModel.discardUpdateContactInfoCoroutine() {
    loading.value = true
    val loadPendingTermResult = merchantProfileRepository.loadPendingTerm()
    // Reset before branching, so loading ends false on either outcome.
    loading.value = false
    when (loadPendingTermResult) {
        is ApiResult.Success -> {
            navigateEvent.value = Unit
        }
        is ApiResult.Failure -> {
            error.value = loadPendingTermResult.error
        }
    }
}
