/*
 * Suspends the caller for one second, then returns with no other effect.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui

import kotlinx.coroutines.delay

private class ResendDelayCoroutine {
    suspend fun invokeSuspend() {
        delay(1_000L)
    }
}
