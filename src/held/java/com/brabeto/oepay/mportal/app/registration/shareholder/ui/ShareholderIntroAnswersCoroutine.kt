/*
 * Reports the introduction answers as collected by returning true without reading any state.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui

internal suspend fun RegistrationShareholderIntroductionFragmentViewModel.collectAnswers(): Boolean {
    return true
}
