/*
 * Calls the repository once for the new-email view model, with its loading flag raised around the
 * call, and returns true only for a success whose verified flag is true (null counts as not). Any
 * success is pushed to events; otherwise the owner's error is set and false is returned.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import com.brabeto.oepay.mportal.merchant.profile.edit.data.GetEditMerchantProfileStatusError
import com.brabeto.oepay.mportal.result.ApiResult

internal class CollectAnswersCoroutine(
    private val owner: UpdateContactInfoVerifyNewEmailViewModel,
) {
    suspend operator fun invoke(): Boolean {
        owner.loading.value = true
        val apiResult = owner.merchantProfileRepository.syncTermByCode()
        owner.loading.value = false
        when (apiResult) {
            is ApiResult.Success -> {
                owner.events.value = apiResult.value
                if (apiResult.value.verified == true) {
                    return true
                } else {
                    owner.error.value = GetEditMerchantProfileStatusError()
                }
            }
            is ApiResult.Failure -> {
                owner.error.value = apiResult.error
            }
        }
        return false
    }
}
