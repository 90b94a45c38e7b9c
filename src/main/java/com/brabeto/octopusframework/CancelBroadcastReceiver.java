/*
 * Gives subclasses a BroadcastReceiver whose onReceive does nothing until they override it.
 */
package com.brabeto.octopusframework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the request to cancel the card operation on screen (action
 * "com.brabeto.nfc_reader.Cancel"); each screen says in onReceive how it cancels.
 */
public abstract class CancelBroadcastReceiver extends BroadcastReceiver {

    /**
     * The base body is empty, so a subclass that does not override it ignores the broadcast.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
