/*
 * Logs in by user name through the repository and emits the outcome as a one-shot event, either
 * success or error.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui

import com.brabeto.octopusframework.cardenquiry.SingleLiveEvent
import com.brabeto.oepay.mportal.result.ApiResult

suspend fun OwnerLoginViewModel.performLogin(userName: String) {
    loading.value = true
    val result = loginRepository.loginWithEdd(userName)
    // Cleared before the result event fires.
    loading.value = false
    when (result) {
        is ApiResult.Success -> (statusLiveData as SingleLiveEvent<Any?>).setValueAndNotify(result.value)
        is ApiResult.Failure -> errorEvent.setValueAndNotify(result.error)
    }
}
