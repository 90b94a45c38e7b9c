/*
 * Suspends for three seconds, logging before and after, and then clears the view model's
 * countdownRunning flag.
 */
package com.brabeto.oepay.mportal.card.tutorial

import com.brabeto.oepay.mportal.locale.Logger2
import kotlinx.coroutines.delay

class RequestRepollingCoroutine(
    private val viewModel: CardPoolingViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        Logger2.logDebug("[CardPolling] repolling countdown before")
        // If the coroutine is cancelled during this delay, the flag below is never reset.
        delay(3000L)
        Logger2.logDebug("[CardPolling] repolling countdown after")
        // postValue lets this run off the main thread, but observers see the change later.
        viewModel.countdownRunning.postValue(false)
    }
}
