/*
 * Two static checks that Java can call; both give false on a phone without an NFC adapter.
 */
package com.brabeto.oepay.mportal.locale

import android.content.Context
import android.content.pm.PackageManager
import android.nfc.NfcAdapter

/** What the phone offers for taking cards: an NFC reader, and whether it is switched on. */
object DeviceFeatureChecker {

    /**
     * Needs both the declared system feature and an actual default adapter.
     */
    @JvmStatic
    fun isNfcSupported(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC) && NfcAdapter.getDefaultAdapter(context) != null

    @JvmStatic
    fun isNfcEnabled(context: Context): Boolean = NfcAdapter.getDefaultAdapter(context)?.isEnabled == true
}
