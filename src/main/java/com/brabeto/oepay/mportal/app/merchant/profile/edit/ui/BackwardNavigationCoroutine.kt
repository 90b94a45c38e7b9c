/*
 * Asks the contact fragment whether it may go back, then asks the user to confirm the cancel. Only
 * when both agree does it start the email flow on the main thread.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UpdateContactInfoActivity.backwardNavigationCoroutine() {
    val requestBackwardResult = contactFragment?.requestBackwardNavigation()
    logManager.verbose("${contactFragment?.javaClass?.simpleName} requestBackwardNavigation() = $requestBackwardResult")
    // A missing fragment yields null, which also returns here.
    if (requestBackwardResult != true) return

    val cancelConfirmed = isCancelConfirmed()
    logManager.verbose("${this@backwardNavigationCoroutine.javaClass.simpleName} requestBackwardNavigation() = $cancelConfirmed")
    if (!cancelConfirmed) return

    withContext(Dispatchers.Main) {
        startEmailFlow()
    }
}
