/*
 * Asks a connected terminal for its connection type on the io executor and shows it in a notify
 * dialog, keeping the same loading, refresh and dialog order as the sibling continuations.
 */
package com.brabeto.oepay.mportal.app.cashier.ui

import com.brabeto.oepay.mportal.core.dialog.DialogFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import pos.controller.PosController
import pos.controller.ConnectType

class Mf67SetupViews6Continuation internal constructor(
    private val listener: LaunchOnClickListener
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result: ConnectType?
        listener.owner.updateLoading(false)
        result = withContext(listener.owner.appExecutors.io()) {
            // Without a connection the block yields null, which skips the dialog after
            // refreshView.
            if (PosController.isConnected()) {
                PosController.getConnectType()
            } else {
                null
            }
        }
        listener.owner.refreshView()
        result?.let {
            // The message interpolates the ConnectType itself, so its toString decides the text.
            listener.owner.dialogManager.createNotifyDialog(null, null, "commResult = $it", null, null, true)
        }
    }
}
