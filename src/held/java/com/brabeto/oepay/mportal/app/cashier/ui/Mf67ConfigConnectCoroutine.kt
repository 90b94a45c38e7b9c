/*
 * Shows the loading state, runs Mf67ConfigSendCoroutine on the background context, then refreshes
 * the view and, if a result was set, shows it in a notify dialog. The result stays null when the
 * POS is not connected, so no dialog appears.
 */
package com.brabeto.oepay.mportal.app.cashier.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

internal class Mf67ConfigConnectCoroutine(val outer: PayClickListener) {
    suspend operator fun invoke() {
        val result = Ref.ObjectRef<Boolean?>()
        result.element = null

        Mf67ConfigFragment.updateLoading(outer.viewModel, false)
        // The POS call runs on the background context
        withContext(outer.viewModel.appExecutors.backgroundContext) {
            Mf67ConfigSendCoroutine(this@Mf67ConfigConnectCoroutine, result)()
        }
        // Runs only after withContext returns, so the refresh sees the finished call.
        Mf67ConfigFragment.refreshView(outer.viewModel)

        result.element?.let {
            outer.viewModel.dialogManager.createNotifyDialog(null, null, "result = $it", null, null, true)
        }
    }
}
