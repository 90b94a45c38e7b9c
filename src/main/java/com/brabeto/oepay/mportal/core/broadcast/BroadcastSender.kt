/*
 * Sends an in-process broadcast carrying the transaction-activity action.
 */
package com.brabeto.oepay.mportal.core.broadcast

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Tells the app's open screens, inside the app only, that a payment has come in; the push service
 * sends it while the app is in front.
 */
class BroadcastSender(private val context: Context) {

    fun sendTransactionActivityBroadcast() {
        // LocalBroadcastManager reaches only receivers registered with it in this process, and the
        // Intent carries the action alone, with no extras.
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ACTION_TRANSACTION_ACTIVITY))
    }

    companion object {
        /**
         * Receivers must filter on exactly this action string.
         */
        const val ACTION_TRANSACTION_ACTIVITY = "com.brabeto.oepay.mportal.TRANSACTION_ACTIVITY"
    }
}
