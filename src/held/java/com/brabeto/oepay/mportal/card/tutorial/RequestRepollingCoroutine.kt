package com.brabeto.oepay.mportal.card.tutorial

import com.brabeto.oepay.mportal.locale.Logger2
import kotlinx.coroutines.delay

class RequestRepollingCoroutine(
    private val viewModel: CardTapTutorialPracticeViewModel
) {
    suspend operator fun invoke() {
        Logger2.logDebug("[CardPolling] repolling countdown before")
        // Waits 3000 ms; if the coroutine is cancelled during the delay, countdownRunning stays
        // set.
        delay(3000L)
        Logger2.logDebug("[CardPolling] repolling countdown after")
        viewModel.countdownRunning.a(false)
    }
}
