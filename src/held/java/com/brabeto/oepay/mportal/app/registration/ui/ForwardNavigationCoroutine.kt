/*
 * Advances registration only when the current fragment reports enabled and canForward() passes,
 * logging both checks, then navigates on the main dispatcher.
 */
package com.brabeto.oepay.mportal.app.registration.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RegistrationActivity.forwardNavigationCoroutine() {
    val enabled = currentFragment?.isEnabled()
    logManager.verbose("${currentFragment?.javaClass?.simpleName} requestForwardNavigation() = $enabled")
    // Null, from a missing fragment, also stops here.
    if (enabled != true)
        return

    val canForward = canForward()
    logManager.verbose("${javaClass.simpleName} requestForwardNavigation() = $canForward")
    if (!canForward)
        return

    withContext(Dispatchers.Main) {
        navigateForward()
    }
}
