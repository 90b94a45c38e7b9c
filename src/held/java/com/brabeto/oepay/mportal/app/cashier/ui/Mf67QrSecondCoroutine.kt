/*
 * Sends one card item to PosController.showCardInfo, with its scale, position and QR content read
 * from the fragment's text fields, and logs how long the call took. Unlike the first QR routine,
 * it uses a different item type and different leading arguments.
 */
package com.brabeto.oepay.mportal.app.cashier.ui

import pos.controller.PosController
import pos.controller.model.PosCardItem

internal fun Mf67QrSecondCoroutine(fragment: Mf67ConfigFragment): Boolean? {
    // Stays null when the controller is not connected, and the caller then shows no dialog.
    var result: Boolean? = null
    if (PosController.isConnected()) {
        // qr code
        val setQrScale =
            fragment.setQrScaleTextInputLayout.editText?.text?.toString()
                ?: "1"
        val locationX = fragment.locationXTextInputLayout.editText?.text?.toString()
            ?: "000"
        val locationY = fragment.locationYTextInputLayout.editText?.text?.toString()
            ?: "000"
        // An unset field gives empty QR content, and the item is still sent.
        val setQr = fragment.setQrTextInputLayout.editText?.text?.toString()
            ?: ""

        val qr = PosCardItem(
            "1",
            setQrScale,
            locationX,
            locationY,
            "1",
            setQr
        )

        val start = System.currentTimeMillis()
        result =
            PosController.showCardInfo(0, 1, "", listOf(qr))
        val end = System.currentTimeMillis()

        fragment.logManager.log("MF67ConfigFragment setQr time used = ${end - start}")
    }
    return result
}
