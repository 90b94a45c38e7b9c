package com.brabeto.oepay.mportal.app.registration.ui

import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModel.RegistrationStep

internal suspend fun RegistrationViewModel.initPagesCoroutine() {
    // The five steps in their order (their titles follow the business category).
    items.clear()
    items.addAll(listOf(RegistrationStep.InitialStep.INSTANCE, RegistrationStep.UploadStep.INSTANCE,
        RegistrationStep.MerchantProfileStep.INSTANCE, RegistrationStep.BusinessOwnerStep.INSTANCE, RegistrationStep.BankAccountStep.INSTANCE))
    loadBusinessCategory()
    loadRegistrationState()
    // Linked to the stage only after the category and the stage have been loaded.
    LiveDataExtensionsKt.dependsOn(
        selection,
        arrayOf(stage),
        CurrentStepSupplier(this)
    )
}
