/*
 * Publishes an empty answer map and always reports success, without validating anything.
 */
package com.brabeto.oepay.mportal.app.edd.ui

internal suspend fun collectAnswers(viewModel: EddEntertainmentViewModel): Boolean {
    viewModel.extrasLiveData.value = emptyMap()
    return true
}
