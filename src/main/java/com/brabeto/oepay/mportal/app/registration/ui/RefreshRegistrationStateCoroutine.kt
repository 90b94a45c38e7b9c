/*
 * Re-fetches the registration stage through the repository's refresh call, toggling loading around
 * it, and publishes the stage or the failure's error.
 */
package com.brabeto.oepay.mportal.app.registration.ui

import com.brabeto.oepay.mportal.registration.data.MerchantCategory
import com.brabeto.oepay.mportal.registration2.RegistrationStage
import com.brabeto.oepay.mportal.result.ApiResult

internal suspend fun RegistrationViewModel.refreshRegistrationStateCoroutine(){
    loading.value = true
    val result = RegistrationViewModel.getRepository(this).refreshRegistrationState()
    loading.value = false

    if (result is ApiResult.Success<*>){
        // A null success value clears the current stage.
        stage.value = result.value as RegistrationStage?
    }else if (result is ApiResult.Failure<*>){
        error.value = result.error
    }
}
