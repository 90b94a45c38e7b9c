/*
 * Stores PosController's current connection state in the shared result holder for the caller to
 * read.
 */
package com.brabeto.oepay.mportal.app.cashier.ui

import pos.controller.PosController
import kotlin.jvm.internal.Ref

internal class Mf67ConfigCheckPosCoroutine(private val result: Ref.ObjectRef<Boolean?>) {
    operator fun invoke() {
        result.element = PosController.isConnected()
    }
}
