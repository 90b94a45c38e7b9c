/*
 * Suspends the caller for one second without blocking its thread.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui

import kotlinx.coroutines.delay

internal class ResendDelayLambda {

    suspend operator fun invoke() {
        delay(1_000)
    }
}
