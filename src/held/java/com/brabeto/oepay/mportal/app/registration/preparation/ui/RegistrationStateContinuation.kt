package com.brabeto.oepay.mportal.app.registration.preparation.ui

import com.brabeto.oepay.mportal.registration2.RegistrationStage

// Check registration status
suspend fun RegistrationPreparationViewModel.registrationState(): RegistrationStage? {
    this.loading.a(true)
    val result = repository.getRegistrationStage()
    this.loading.a(false)
    // Callers get only the stage or null. Loading is already cleared by this point.
    return result.getOrNull()
}
