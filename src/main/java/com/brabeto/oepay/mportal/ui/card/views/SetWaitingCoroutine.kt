/*
 * Switches the indicator to waiting: fades out the dot and check together on the main thread, then
 * fades in the progress.
 */
package com.brabeto.oepay.mportal.ui.card.views

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal suspend fun TrialIndicatorView.setWaitingCoroutine() {
    listOf(
        GlobalScope.launch(Dispatchers.Main) { fadeOutDot() },
        GlobalScope.launch(Dispatchers.Main) { fadeOutCheck() },
    ).forEach { it.join() }

    // Starts only after both fade-out jobs have joined.
    fadeInProgress()
}
