/*
 * Mirrors the backward path: the fragment must accept forward navigation and the user must confirm
 * the email update. Only then does the mobile flow start on the main thread.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UpdateContactInfoActivity.forwardNavigationCoroutine() {
    val requestForwardResult = contactFragment?.requestForwardNavigation()
    logManager.verbose("${contactFragment?.javaClass?.simpleName} requestForwardNavigation() = $requestForwardResult")
    // Null from a missing fragment also returns early.
    if (requestForwardResult != true) return

    val confirm = confirmEmailUpdate()
    logManager.verbose("${this@forwardNavigationCoroutine.javaClass.simpleName} requestForwardNavigation() = $confirm")
    if (!confirm) return

    withContext(Dispatchers.Main) {
        startMobileFlow()
    }
}
