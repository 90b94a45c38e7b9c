/*
 * Asks the SafetyNet repository once and stores on the view model whether basic integrity passed,
 * firing the rooted event whenever it failed or the request failed.
 */
package com.brabeto.oepay.mportal.app.splash.ui

import com.brabeto.oepay.mportal.result.ApiResult

internal class CheckSafetyNetCoroutine(private val viewModel: SplashViewModel) {

    suspend fun run() {
        when(val result = viewModel.safetyNetRepository.getSafetyNetResult()) {
            is ApiResult.Success -> {
                // A null basicIntegrity counts as invalid, since only an exact true passes.
                val isBasicIntegrityValid = result.value.basicIntegrity == true
                viewModel.safetyNetStatus.value = isBasicIntegrityValid
                if(!isBasicIntegrityValid) viewModel.rootedEvent.fire()
            }
            is ApiResult.Failure -> {
                viewModel.rootedEvent.fire()
                viewModel.safetyNetStatus.value = false
            }
        }
    }
}
