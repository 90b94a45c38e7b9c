package com.brabeto.oepay.mportal.app.registration.shareholder.ui

import com.brabeto.oepay.mportal.app.registration.shareholder.ui.RegistrationShareholdersActivityViewModel.ShareholderPageEvent
import com.brabeto.oepay.mportal.cache.PageMode
import com.brabeto.oepay.mportal.result.ApiResult

internal suspend fun RegistrationShareholdersActivityViewModel.removeShareholder() {
    (pendingEvent.value as ShareholderPageEvent?)?.value?.let { index ->
        val result = when (pageMode) {
            PageMode.MiddlePage -> {
                // Only the middle-page removal shows loading, and it is reset once the call
                // returns.
                loading.value = true
                repository.removeShareholder(index).also {
                    loading.value = false
                }
            }
            PageMode.LastPage -> repository.deleteShareholder(index)
            else -> return
        }
        if (result is ApiResult.Success) {
            // Success empties every page, not only the removed index.
            pages.clear()
            notifyPagesChanged()
        } else if (result is ApiResult.Failure) {
            error.value = result.error
        }
    }
}
