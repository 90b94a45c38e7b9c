/*
 * When the POS is connected, sends two PosItem entries to PosController.showCardInfo and stores
 * its return value in the shared result holder; otherwise the holder is left untouched. The second
 * item takes the scale, X, Y and QR text from the view model's input fields.
 */
package com.brabeto.oepay.mportal.app.cashier.ui

import pos.controller.PosController
import app.pos.controller.sdk.model.PosItem
import kotlin.jvm.internal.Ref

internal class Mf67ConfigSendCoroutine(private val outer: Mf67ConfigConnectCoroutine, private val result: Ref.ObjectRef<Boolean?>) {
    operator fun invoke() {
        if (PosController.isConnected()) {
            val viewModel = outer.outer.viewModel
            val ecrAction = PosItem("2", "1", "000", "000", "1", "001")
            // Missing EditTexts fall back to "1", "000", "000" and an empty string in that order,
            // while empty text from an existing field is passed as it is.
            val pad = PosItem("0",
                    viewModel.setQrScaleTextInputLayout.editText?.text?.toString() ?: "1",
                    viewModel.locationXTextInputLayout.editText?.text?.toString() ?: "000",
                    viewModel.locationYTextInputLayout.editText?.text?.toString() ?: "000",
                    "1", viewModel.setQrTextInputLayout.editText?.text?.toString() ?: "")
            result.element = PosController.showCardInfo(30, 2, "", listOf(ecrAction, pad))
        }
    }
}
