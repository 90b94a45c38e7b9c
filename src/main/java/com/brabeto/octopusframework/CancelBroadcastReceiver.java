package com.brabeto.octopusframework;

import android.content.BroadcastReceiver;

/**
 * Receives the request to cancel the card operation on screen (action
 * "com.brabeto.nfc_reader.Cancel"); each screen says in onReceive how it cancels.
 */
public abstract class CancelBroadcastReceiver extends BroadcastReceiver {
}
