/*
 * Connects to an MF67 terminal by MAC address: shows a progress dialog, runs the connect call on
 * the fragment's IO context, hides the dialog and reports the result.
 */
package com.brabeto.oepay.mportal.app.cashier.ui

import kotlinx.coroutines.withContext
import pos.controller.PosController
import pos.controller.model.ConnectResult

internal suspend fun connect(fragment: Mf67ConfigFragment, mac: String) {
    var pair: ConnectResult? = null
    fragment.updateLoading(false)
    withContext(fragment.appExecutors.ioContext) {
        pair = PosController.connectDevice(mac)
    }
    fragment.refreshView()
    // A null result counts as not connected; only a successful connect saves the MAC for the next
    // visit.
    if (pair?.connected == true){
        fragment.spManager.setMf67Mac(mac)
        fragment.dialogManager.createNotifyDialog(null, null, "MF67 Connected", null, null, true)
    } else {
        fragment.dialogManager.createNotifyDialog(null, null, "MF67 NOT Connected", null, null, true)
    }
}
