/*
 * Checks the POS connection: shows the loading state, runs Mf67ConfigCheckPosCoroutine on the
 * background context, refreshes the view, then shows the stored result in a notify dialog.
 */
package com.brabeto.oepay.mportal.app.cashier.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

internal class Mf67ConfigLogPosCoroutine(private val outer: ConfirmClickListener) {
    suspend operator fun invoke() {
        val result = Ref.ObjectRef<Boolean?>()
        result.element = null

        Mf67ConfigFragment.updateLoading(outer.viewModel, false)
        withContext(outer.viewModel.appExecutors.backgroundContext) {
            Mf67ConfigCheckPosCoroutine(result)()
        }
        Mf67ConfigFragment.refreshView(outer.viewModel)

        // The dialog is shown without a null check, so it prints whatever the check stored.
        outer.viewModel.dialogManager.createNotifyDialog(null, null, "posConnected = ${result.element}", null, null, true)
    }
}
