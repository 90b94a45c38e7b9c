/*
 * Reports whether the business category fetched by regisRepo equals defaultPeriod, giving null
 * when the fetch fails.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import com.brabeto.oepay.mportal.result.ApiResult

suspend fun EddActivityViewModel.checkForDonation(): Boolean? {
    val result = regisRepo.getBusinessCategory()
    return when (result) {
        is ApiResult.Success -> result.value == EddActivityViewModel.defaultPeriod
        is ApiResult.Failure -> null
    }
}
