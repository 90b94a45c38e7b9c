package com.brabeto.oepay.mportal.app.registration.ui

import com.brabeto.oepay.mportal.result.ApiResult

internal suspend fun RegistrationStepsActivityViewModel.registrationStateCoroutine(){
    loading.value = true
    val result = repository.getRegistrationState()
    loading.value = false

    // Any result other than Success or Failure leaves registrationState and error unchanged.
    if (result is ApiResult.Success){
        registrationState.value = result.value
    }else if (result is ApiResult.Failure){
        error.value = result.error
    }
}
