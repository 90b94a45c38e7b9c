/*
 * Resets the page list to a single idle state and selects it as current.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui

import kotlinx.coroutines.CoroutineScope

suspend fun ReviewDataViewModel.__initPages(s: CoroutineScope) {
    items.clear()
    items += ReviewDataViewModel.ReviewState.ReviewStateIdle.INSTANCE
    selection.value = items.firstOrNull()
}
