/*
 * Suspends the caller for one second without blocking its thread.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import kotlinx.coroutines.delay

class VerifyNewMobileDelayCoroutine {

    suspend fun delayOneSecond() {
        delay(1000)
    }
}
