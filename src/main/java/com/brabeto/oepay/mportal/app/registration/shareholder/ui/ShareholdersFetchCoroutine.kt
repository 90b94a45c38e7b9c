/*
 * Loads the merchant category and publishes it to accountType only on success, so a failure leaves
 * the previous value in place.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui

import com.brabeto.oepay.mportal.registration.data.MerchantCategory
import com.brabeto.oepay.mportal.result.ApiResult

suspend fun ShareholderActivityViewModel.fetchData() {
    val accountTypeResult = repository.getMerchantCategory()

    if (accountTypeResult is ApiResult.Success<*>) {
        accountType.value = accountTypeResult.value as MerchantCategory
    }
}
