/*
 * Asks the repository once, with the loading flag raised around the call, and returns whether a
 * success is marked verified. Successes are pushed to events. Only failures set the error, so an
 * unverified success returns false without one.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import com.brabeto.oepay.mportal.result.ApiResult

internal class ResendEmailCoroutine(
    private val owner: UpdateContactInfoVerifyNewEmailViewModel,
) {
    suspend operator fun invoke(): Boolean {
        owner.loading.value = true
        val apiResult = owner.merchantProfileRepository.syncTermByGroup()
        owner.loading.value = false
        return when (apiResult) {
            is ApiResult.Success -> {
                owner.events.value = apiResult.value
                apiResult.value.verified == true
            }
            is ApiResult.Failure -> {
                owner.error.value = apiResult.error
                false
            }
        }
    }
}
