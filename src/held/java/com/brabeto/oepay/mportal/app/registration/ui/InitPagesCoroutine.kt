package com.brabeto.oepay.mportal.app.registration.ui

import com.brabeto.oepay.mportal.extensions.dependsOn

internal suspend fun RegistrationStepsActivityViewModel.initPagesCoroutine() {
    loadSteps()
    loadState()
    // Linked to registrationState only after loadSteps and loadState have been called.
    pages.dependsOn(
        registrationState,
        supplier = CurrentStepSupplier(this)
    )
}
