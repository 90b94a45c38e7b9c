/*
 * Suspends the caller for 100 milliseconds, the pause between refreshes of the resend countdown.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui

import kotlinx.coroutines.delay

internal suspend   fun activationCodeDelay() {
    delay(100)
}
