/*
 * Removes the shareholder whose index is held in the current selection, choosing the repository
 * call by page mode. On success it clears the page list and calls selectNext; on failure it
 * publishes the error.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui

import com.brabeto.oepay.mportal.app.registration.shareholder.ui.ShareholderActivityViewModel.ShareholderPageEvent
import com.brabeto.oepay.mportal.cache.PageMode
import com.brabeto.oepay.mportal.result.ApiResult

suspend fun ShareholderActivityViewModel.removeShareholder() {
    (selection.value as ShareholderPageEvent?)?.value?.let { index ->
        val result = when (pageMode) {
            PageMode.MiddlePage.INSTANCE -> {
                loading.value = true
                repository.removeShareholder(index).also {
                    loading.value = false
                }
            }
            // The last page deletes without toggling loading; any other mode leaves the whole
            // function through the non-local return.
            PageMode.LastPage.INSTANCE -> repository.deleteShareholder(index)
            else -> return
        }
        if (result is ApiResult.Success<*>) {
            items.clear()
            selectNext()
        } else if (result is ApiResult.Failure<*>) {
            error.value = result.error
        }
    }
}
