/*
 * Sends the collected fieldValues to the repository through the endpoint chosen by eddMode, with
 * loading on for the duration of the call. Success emits finishEvents; failure clears loading and
 * publishes the error.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import com.brabeto.oepay.mportal.app.edd.data.EddMode
import com.brabeto.oepay.mportal.app.edd.data.SubmitEddAllAnswersParams
import com.brabeto.oepay.mportal.result.ApiResult

internal suspend fun EddActivityViewModel.submitAnswers() {
    val eddAnswersParams = SubmitEddAllAnswersParams(fieldValues)
    when (eddMode) {
        EddMode.FirstMode.INSTANCE, EddMode.SecondMode.INSTANCE -> {
            loading.value = true
            // First and second modes share this call, which receives the mode along with the
            // answers.
            when (val result = eddRepo.fetchRegSendMerchantInfo(eddMode, eddAnswersParams)) {
                is ApiResult.Success -> {
                    loading.value = false
                    finishEvents.value = Unit
                }
                is ApiResult.Failure -> {
                    loading.value = false
                    error.value = (result.error)
                }
            }
        }
        EddMode.ThirdMode.INSTANCE -> {
            loading.value = true
            when (val result = eddRepo.submitRequest(eddAnswersParams)) {
                is ApiResult.Success -> {
                    loading.value = false
                    finishEvents.value = Unit
                    // Reached only after a successful third-mode submission, once finishEvents has
                    // already been set.
                    eddRepo.updateLocal(false, null)
                }
                is ApiResult.Failure -> {
                    loading.value = false
                    error.value = (result.error)
                }
            }
        }
    }
}
