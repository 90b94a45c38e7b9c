/*
 * Fetches the registration stage through the repository's get call, toggling loading around it,
 * and publishes the stage or the failure's error.
 */
package com.brabeto.oepay.mportal.app.registration.ui

import com.brabeto.oepay.mportal.registration.data.MerchantCategory
import com.brabeto.oepay.mportal.registration2.RegistrationStage
import com.brabeto.oepay.mportal.result.ApiResult

internal suspend fun RegistrationViewModel.registrationStateCoroutine(){
    loading.value = true
    val result = RegistrationViewModel.getRepository(this).getRegistrationState()
    loading.value = false

    // Other result kinds leave stage and error untouched.
    if (result is ApiResult.Success<*>){
        stage.value = result.value as RegistrationStage?
    }else if (result is ApiResult.Failure<*>){
        error.value = result.error
    }
}
