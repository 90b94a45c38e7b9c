/*
 * Clears the loading state and runs the first QR routine on the app executors' coroutine context.
 * It then refreshes the view.
 */
package com.brabeto.oepay.mportal.app.cashier.ui

import com.brabeto.oepay.mportal.core.dialog.DialogFactory
import kotlinx.coroutines.withContext

private suspend fun Mf67SetupViews8Coroutine(fragment: Mf67ConfigFragment) {
    fragment.updateLoading(false)

    val result =
        withContext(fragment.appExecutors.coroutineContext) {
            Mf67QrFirstCoroutine(
                fragment
            )
        }
    fragment.refreshView()

    // A null result means the controller was not connected, so no dialog appears.
    if (result != null) {
        fragment.dialogManager.createNotifyDialog(null, null, "result = $result", null, null, true)
    }
}
