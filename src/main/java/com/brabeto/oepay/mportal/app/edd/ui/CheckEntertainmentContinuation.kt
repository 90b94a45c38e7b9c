/*
 * Validates licenseIdsA and returns the success value, or null when validation fails.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import com.brabeto.oepay.mportal.result.ApiResult

suspend fun EddActivityViewModel.checkForEntertainment() = validateIdsAsync(EddActivityViewModel.licenseIdsA).run {
    when (this) {
        is ApiResult.Success -> value
        is ApiResult.Failure -> null
    }
}
