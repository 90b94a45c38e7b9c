package com.brabeto.oepay.mportal.app.registration.preparation.ui

import com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationPreparationViewModel.PreparationState

// Init pages for preparation function
fun RegistrationPreparationViewModel.initPages() {
    this.items.clear()
    // With a valid token, submitting takes priority over tokenChecked. If neither is set, no page
    // is added before the first page is selected.
    if (RegistrationPreparationViewModel.hasAppToken(this)) {
        if (this.submitting) {
            this.items.add(PreparationState.PendingState.INSTANCE)
        } else if (this.tokenChecked) {
            this.items.add(PreparationState.VerifyingState.INSTANCE)
        }
    } else {
        // Without an app token the flow starts at the cancelled page.
        this.items.add(PreparationState.CancelledState.INSTANCE)
    }
    this.selection.value = this.items.firstOrNull()
}
