/*
 * Streams a bundled asset to the terminal through PosController.updateFirmware and reports Success
 * or Failure in a notify dialog. Unlike its siblings, it works through listener.fragment. It
 * switches to the main executor only for the UI calls, so the update runs on whatever dispatcher
 * runs invoke.
 */
package com.brabeto.oepay.mportal.app.cashier.ui

import com.brabeto.oepay.mportal.core.dialog.DialogFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import pos.controller.PosController
import pos.controller.model.UpdateResult

class Mf67SetupViews7Continuation internal constructor(
    private val listener: OnStartClickListener
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result: UpdateResult
        withContext(listener.fragment.appExecutors.main()) {
            listener.fragment.updateLoading(false)
        }
        // requireContext throws if the fragment is not attached to a context at this point.
        val stream = listener.fragment.requireContext().assets.open("hkbdt_mf66.bin")
        // The asset stream is wrapped with this continuation as the first argument, then handed to
        // the update outside any withContext.
        result = PosController.updateFirmware(ProgressInputStream(this, stream))
        withContext(listener.fragment.appExecutors.main()) {
            listener.fragment.refreshView()
        }
        // refreshView has already run before either branch, so the two branches differ only in the
        // dialog text.
        if (result.isSuccess) {
            withContext(listener.fragment.appExecutors.main()) {
                listener.fragment.dialogManager.createNotifyDialog(null, null, "Success", null, null, true)
            }
        } else {
            withContext(listener.fragment.appExecutors.main()) {
                listener.fragment.dialogManager.createNotifyDialog(null, null, "Failure", null, null, true)
            }
        }
    }
}
