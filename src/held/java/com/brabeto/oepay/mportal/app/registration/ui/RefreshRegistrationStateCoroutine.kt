package com.brabeto.oepay.mportal.app.registration.ui

import com.brabeto.oepay.mportal.result.ApiResult

internal suspend fun RegistrationStepsActivityViewModel.refreshRegistrationStateCoroutine(){
    loading.value = true
    val result = repository.refreshRegistrationState()
    // Loading clears before inspecting the result, so it resets whether the refresh succeeds or
    // fails.
    loading.value = false

    if (result is ApiResult.Success){
        registrationState.value = result.value
    }else if (result is ApiResult.Failure){
        error.value = result.error
    }
}
