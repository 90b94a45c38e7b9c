/*
 * Waits one second, then marks the view model's delay as finished.
 */
package com.brabeto.oepay.mportal.app.splash.ui

import kotlinx.coroutines.delay

internal class ShortDelayCoroutine(private val viewModel: SplashViewModel) {

    suspend fun run() {
        delay(1000)
        viewModel.delayStatus.value = true
    }
}
