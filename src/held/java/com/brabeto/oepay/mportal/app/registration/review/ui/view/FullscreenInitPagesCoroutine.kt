/*
 * Resets the fullscreen viewer's page list to a single empty state, then notifies observers so the
 * pages are redrawn.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui.view

import com.brabeto.oepay.mportal.app.registration.review.ui.view.FullscreenImageActivityViewModel.UiState

internal suspend fun FullscreenImageActivityViewModel.initPages() {
    pages.clear()
    pages.add(UiState.Empty)
    notifyPagesChanged()
}
