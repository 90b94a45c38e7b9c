/*
 * Suspends for one second, the countdown's tick between button refreshes.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import kotlinx.coroutines.delay

internal class EmailResendDelayCoroutine {
    suspend operator fun invoke() {
        delay(1000)
    }
}
