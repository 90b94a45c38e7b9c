/*
 * Waits the given delay, then on the main thread calls onEditorDone only if the view still holds
 * the activity's focus.
 */
package com.brabeto.oepay.mportal.app.edd.ui

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun EddDelayedRemoveFocus(
    fragment: BaseEddFragment<*>,
    durationMillis: Long,
    view: View
) {
    delay(durationMillis)
    withContext(Dispatchers.Main) {
        if (fragment.activity?.currentFocus == view) {
            fragment.onEditorDone()
        }
    }
}
