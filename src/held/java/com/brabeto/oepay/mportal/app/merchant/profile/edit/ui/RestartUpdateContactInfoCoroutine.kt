package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import com.brabeto.oepay.mportal.result.ApiResult

internal suspend fun UpdateContactInfoResumeFragmentViewModel.restartUpdateContactInfoCoroutine() {
    loading.value = true
    val loadPendingTermResult = accountTermRepository.loadPendingTerm()
    // Cleared before branching so either outcome hides it.
    loading.value = false
    when (loadPendingTermResult) {
        is ApiResult.Success -> {
            // Success only fires backEvent; the loaded term is unused.
            backEvent.value = Unit
        }
        is ApiResult.Failure -> {
            error.value = loadPendingTermResult.error
        }
    }
}
