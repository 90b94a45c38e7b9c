/*
 * Submits the merchant profile with loading set around the call. It then publishes either the
 * returned value to documentProofLiveData or the failure to error.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import androidx.lifecycle.MutableLiveData
import com.brabeto.oepay.mportal.result.ApiResult

suspend fun DocumentProofViewModel.launchSubmitProfileCoroutine() {
    loading.value = true
    val result = repository.submitMerchantProfile()
    loading.value = false
    when (result) {
        is ApiResult.Success -> {
            // exposed as read-only LiveData, so write through the mutable type
            @Suppress("UNCHECKED_CAST")
            (documentProofLiveData as MutableLiveData<Any?>).value = result.value
        }
        is ApiResult.Failure -> {
            // On failure, documentProofLiveData keeps its previous value.
            error.value = result.error
        }
    }
}
