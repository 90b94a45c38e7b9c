/*
 * NFC callback that hands each discovered tag, typed only as Object, to the activity's fragment
 * listener.
 */
package com.brabeto.oepay.mportal.app.payment;

import com.brabeto.octopusframework.NfcDetectorController;

/**
 * Forwards discovered tags to the listener of the activity.
 */
public final class AcceptPaymentTagCallback implements NfcDetectorController.NfcComponentCallback {

    AcceptPaymentTagCallback(AcceptPaymentActivity activity) {
        this.activity = activity;
    }

    final AcceptPaymentActivity activity;

    @Override
    public void onTagDiscovered(Object view) {
        // The listener is looked up again for each tag rather than cached, so the current listener
        // receives it.
        AcceptPaymentActivity.getOnFragmentNewIntentListener(activity).onTag(view);
    }
}
