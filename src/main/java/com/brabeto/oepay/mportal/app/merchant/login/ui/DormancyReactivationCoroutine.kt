/*
 * Sends the reactivation id and two-factor code to the repository, then publishes either the
 * success value or the failure error.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui

import androidx.lifecycle.MutableLiveData
import com.brabeto.oepay.mportal.result.ApiResult

suspend fun DormancyReactivationViewModel.authTwoFactor(reactivationId: Long, twoFactorCode: String)  {
    loading.value = true

    val result = repository.authenticate(reactivationId, twoFactorCode)

    // Loading is cleared before either outcome is published.
    loading.value = false

    when (result) {
        is ApiResult.Success -> (resultEvent as MutableLiveData<Any?>).value = result.value
        is ApiResult.Failure -> error.value = result.error
    }
}
