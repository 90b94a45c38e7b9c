/*
 * Reads terminal info from PosController and shows its fields in a notify dialog. The instance is
 * a suspend function of a scope, used as a coroutine body, and it reaches the UI only through
 * listener.owner.
 */
package com.brabeto.oepay.mportal.app.cashier.ui

import com.brabeto.oepay.mportal.core.dialog.DialogFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import pos.controller.PosController
import pos.controller.model.CommResult

class Mf67SetupViews4Continuation internal constructor(
    private val listener: LaunchClickListener
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result: CommResult?
        listener.owner.updateLoading(false)
        // withContext suspends here until the read on the io executor returns, so refreshView and
        // the dialog always run after it.
        result = withContext(listener.owner.appExecutors.io()) {
            PosController.readPosInfo()
        }
        listener.owner.refreshView()
        // A null result skips the dialog, but the view is still refreshed.
        result?.let {
            listener.owner.dialogManager.createNotifyDialog(null, null, "commResult = ${it.commResult}, sn = ${it.sn}, initStatus = ${it.initStatus}, customInfo = ${it.customInfo}, posVer = ${it.posVer}, batteryType = ${it.batteryType.toInt()}", null, null, true)
        }
    }
}
