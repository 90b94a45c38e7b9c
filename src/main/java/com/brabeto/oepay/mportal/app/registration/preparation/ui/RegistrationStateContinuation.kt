/*
 * Refreshes the registration stage through the repository, posting loading around it, and returns
 * the stage or null via getOrNull.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui

import com.brabeto.oepay.mportal.registration2.RegistrationStage

// Check registration status
suspend fun RegistrationPreparationViewModel.registrationState(): RegistrationStage? {
    this.loading.postValue(true)
    val result = RegistrationPreparationViewModel.getRepository(this).refreshRegistrationState()
    this.loading.postValue(false)
    return result.getOrNull()
}
