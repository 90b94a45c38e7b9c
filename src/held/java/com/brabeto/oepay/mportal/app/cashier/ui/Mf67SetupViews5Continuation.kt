/*
 * Sends the current local time to a connected terminal on the io executor and reports the returned
 * commResult in a notify dialog. It follows the same order as its sibling classes:
 * updateLoading(false), then the io work, then refreshView, then the dialog.
 */
package com.brabeto.oepay.mportal.app.cashier.ui

import com.brabeto.oepay.mportal.core.dialog.DialogFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import pos.controller.PosController
import pos.controller.model.CommInfo
import org.threeten.bp.OffsetDateTime
import com.brabeto.oepay.mportal.extensions.formatWithPattern

class Mf67SetupViews5Continuation internal constructor(
    private val listener: LaunchSecondClickListener
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result: CommInfo?
        listener.owner.updateLoading(false)
        result = withContext(listener.owner.appExecutors.io()) {
            // With no connection the block yields null, so no sync call is made and no dialog is
            // shown, though refreshView still runs.
            if (PosController.isConnected()) {
                val now = OffsetDateTime.now()
                // The pattern yields year, month, day, 24-hour hour, minute and second as one
                // 14-digit string with no separators.
                val date = now.formatWithPattern("yyyyMMddHHmmss")
                PosController.syncTime(date)
            } else {
                null
            }
        }
        listener.owner.refreshView()
        result?.let {
            listener.owner.dialogManager.createNotifyDialog(null, null, "commResult = ${it.commResult}", null, null, true)
        }
    }
}
