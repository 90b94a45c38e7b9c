/*
 * Holds the settings as an immutable value and converts both ways to the server's
 * CardPaymentSettingVo; changes are made through copies.
 */
package com.brabeto.oepay.mportal.app.cashier.settings.data

import com.brabeto.mpcore.pojo.card.CardPaymentSettingVo

/**
 * The cashier's card-payment settings: card payment on or off, whether the merchant may take card
 * payments, and which media take the card (the phone's NFC, a Sony or an MF Bluetooth reader).
 */
data class CardPaymentSetting(
    @get:JvmName("isCardPaymentEnabled") val cardPaymentEnabled: Boolean = false,
    @get:JvmName("isCardPaymentAllowed") val cardPaymentAllowed: Boolean = false,
    @get:JvmName("isNfcEnabled") val nfcEnabled: Boolean = false,
    val sonyBluetoothReaderEnabled: Boolean = false,
    val mfBluetoothReaderEnabled: Boolean = false
) {
    /**
     * Returns a copy that differs only in the MF reader flag; the receiver is left unchanged.
     */
    fun withMfBluetoothReaderEnabled(enabled: Boolean) = copy(mfBluetoothReaderEnabled = enabled)

    /**
     * Field names differ between the two forms: sonyBluetoothReaderEnabled goes to
     * enableBluetoothReader and mfBluetoothReaderEnabled goes to enableMFReader. fromVo maps them
     * back the same way.
     */
    fun toVo() = CardPaymentSettingVo().apply {
        enableCardPayment = cardPaymentEnabled
        isAllowCardPayment = cardPaymentAllowed
        enableNFC = nfcEnabled
        enableBluetoothReader = sonyBluetoothReaderEnabled
        enableMFReader = mfBluetoothReaderEnabled
    }

    companion object {
        /** A flag the server leaves out counts as off. */
        @JvmStatic
        fun fromVo(vo: CardPaymentSettingVo) = CardPaymentSetting(
            vo.enableCardPayment == true, vo.isAllowCardPayment == true, vo.enableNFC == true,
            vo.enableBluetoothReader == true, vo.enableMFReader == true)
    }
}
