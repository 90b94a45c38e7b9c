/*
 * Forwards each tag discovered by the NFC component to whatever NfcTagCallback the activity holds
 * at that moment. The listener is looked up on every call, so one set or cleared later takes
 * effect; when none is set, the tag is dropped.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import com.brabeto.octopusframework.NfcComponentCallback;
import com.brabeto.octopusframework.NfcTagCallback;

public final class ResultForwarder implements NfcComponentCallback {
    final AcceptPaymentStandaloneActivity activity;

    ResultForwarder(AcceptPaymentStandaloneActivity acceptPaymentStandaloneActivity) {
        this.activity = acceptPaymentStandaloneActivity;
    }

    @Override
    public void onTagDiscovered(Object obj) {
        NfcTagCallback listener = AcceptPaymentStandaloneActivity.getListener(this.activity);
        if (listener != null) {
            listener.onTag(obj);
        }
    }
}
