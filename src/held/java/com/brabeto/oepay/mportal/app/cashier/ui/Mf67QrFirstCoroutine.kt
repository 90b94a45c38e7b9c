/*
 * Reads a position and an image index from the fragment's text fields and builds one QR card item.
 * It sends that item through PosController.showCardInfo and logs the call's duration in
 * milliseconds. It returns null when the controller is not connected, otherwise the call's result.
 */
package com.brabeto.oepay.mportal.app.cashier.ui

import pos.controller.PosController
import pos.controller.model.PosCardItem

internal fun Mf67QrFirstCoroutine(fragment: Mf67ConfigFragment): Boolean? {
    var result: Boolean? = null
    if (PosController.isConnected()) {
        // Defaults apply only when editText is null, so an empty field is passed on as an empty
        // string.
        val locationX = fragment.locationXTextInputLayout.editText?.text?.toString()
            ?: "000"
        val locationY = fragment.locationYTextInputLayout.editText?.text?.toString()
            ?: "000"
        val imageIndex = fragment.setImageTextInputLayout.editText?.text?.toString()
            ?: "001"

        val qr = PosCardItem(
            "2",
            "1",
            locationX,
            locationY,
            "1",
            imageIndex
        )

        val start = System.currentTimeMillis()
        result = PosController.showCardInfo(30, 0, "", listOf(qr))
        val end = System.currentTimeMillis()

        fragment.logManager.log("MF67ConfigFragment setQr time used = ${end - start}")
    }
    return result
}
