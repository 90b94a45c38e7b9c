/*
 * Suspends for 1000 ms, and cancelling the coroutine ends the wait early.
 */
package com.brabeto.oepay.mportal.app.payment

import kotlinx.coroutines.delay

class SetupObserversDelayTwo() {
    suspend operator fun invoke() {
        delay(1000)
    }
}
