/*
 * Builds three card display items and hands them to the NFC service's initialize call. The items
 * are a QR item, the payment amount and a balance taken from the fragment's card operation status
 * retry. The two amounts are formatted as HKD decimals.
 */
package com.brabeto.oepay.mportal.app.cashier.ui

import app.nfc.reader.NfcService
import com.brabeto.mpcore.base.helper.FormatHelper
import pos.controller.model.PosCardItem

private fun DisplaySuccessCoroutine(fragment: AcceptPaymentNfcFragment) {
    val vol = PosCardItem(
        "0",
        "1",
        "000",
        "086",
        "1",
        FormatHelper.formatHKDDecimal(
            fragment.paymentAmount
        )
    )

    // show balance
    val result = fragment.retryCardOperationStatus()
    // Stays null when the status retry returns null or carries no balance, and the balance item
    // below is then built with null.
    val balance = result?.balance?.let {
        FormatHelper.formatHKDDecimal(
            it
        )
    }
    val amt = PosCardItem("0", "1", "000", "130", "1", balance)
    val qr = PosCardItem("2", "1", "000", "000", "1", "004")

    NfcService.getInstance().apply {
        initialize(
            30,
            0,
            "0001",
            listOf(qr, vol, amt)
        )
    }
}
