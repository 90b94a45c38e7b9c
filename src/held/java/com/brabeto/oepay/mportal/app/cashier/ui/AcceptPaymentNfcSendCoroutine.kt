/*
 * Configures the NFC service with one or two PosItem entries, choosing by whether the fragment's
 * payment amount is zero. The value passed in always goes in the last item, and a nonzero amount
 * adds a leading item that holds the formatted amount.
 */
package com.brabeto.oepay.mportal.app.cashier.ui

import com.brabeto.mpcore.base.helper.FormatHelper
import app.nfc.reader.NfcService
import app.pos.controller.sdk.model.PosItem
import java.math.BigDecimal

internal class AcceptPaymentNfcSendCoroutine(private val outer: QrSeedObserver, private val value: String) {
    operator fun invoke() {
        // Kotlin == calls BigDecimal.equals, which compares scale, so an amount such as 0.00 takes
        // the else branch.
        if (AcceptPaymentNfcFragment.getPaymentAmount(outer.fragment) == BigDecimal.ZERO) {
            val ecrAction = PosItem("1", "1", "000", "050", "1", value)
            NfcService.getInstance().initialize(999, 0, "0001", listOf(ecrAction))
        } else {
            val pad = PosItem("0", "1", "000", "010", "1", FormatHelper.formatHKDDecimal(AcceptPaymentNfcFragment.getPaymentAmount(outer.fragment)))
            val ecrAction = PosItem("1", "1", "000", "030", "1", value)
            NfcService.getInstance().initialize(0, 0, "0001", listOf(pad, ecrAction))
        }
    }
}
