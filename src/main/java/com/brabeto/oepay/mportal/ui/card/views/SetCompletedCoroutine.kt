/*
 * Switches the indicator to completed: fades out the dot and progress together on the main thread,
 * then fades in the check.
 */
package com.brabeto.oepay.mportal.ui.card.views

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal suspend fun TrialIndicatorView.setCompletedCoroutine() {
    listOf(
        GlobalScope.launch(Dispatchers.Main) { fadeOutDot() },
        GlobalScope.launch(Dispatchers.Main) { fadeOutProgress() },
    ).forEach { it.join() }

    // Starts only after both fade-out jobs have joined.
    fadeInCheck()
}
