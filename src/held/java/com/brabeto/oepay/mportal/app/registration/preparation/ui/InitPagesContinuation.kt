package com.brabeto.oepay.mportal.app.registration.preparation.ui

import com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationPreparationViewModel.PreparationState

// Init pages for preparation function
fun RegistrationPreparationViewModel.initPages() {
    this.pages().clear()
    // With a valid token, submitting takes priority over tokenChecked. If neither is set, no page
    // is added before loadFirstPage.
    if (this.checkAppToken()) {
        if (this.submitting) {
            this.pages().add(PreparationState.PendingState)
        } else if (this.tokenChecked) {
            this.pages().add(PreparationState.VerifyingState)
        }
    } else {
        // Without an app token the flow starts at the cancelled page.
        this.pages().add(PreparationState.CancelledState)
    }
    this.loadFirstPage()
}
