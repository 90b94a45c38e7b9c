/*
 * Switches the indicator to idling: fades out the check and progress together on the main thread,
 * then fades in the dot.
 */
package com.brabeto.oepay.mportal.ui.card.views

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal suspend fun TrialIndicatorView.setIdlingCoroutine() {
    listOf(
        GlobalScope.launch(Dispatchers.Main) { fadeOutCheck() },
        GlobalScope.launch(Dispatchers.Main) { fadeOutProgress() },
    ).forEach { it.join() }

    // Starts only after both fade-out jobs have joined.
    fadeInDot()
}
