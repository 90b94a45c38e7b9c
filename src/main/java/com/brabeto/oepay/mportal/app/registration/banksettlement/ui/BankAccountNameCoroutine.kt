/*
 * Defines a coroutine step whose run changes nothing.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui

internal class BankAccountNameCoroutine {
    suspend fun run() {
        // Performs no work.
    }
}
