/*
 * Broadcast receiver that turns NFC adapter state-change broadcasts into NfcState values and
 * publishes them to the owning activity's view model. A null intent, or an intent with any other
 * action, is ignored.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brabeto.oepay.mportal.nfc.NfcState;

public final class NfcStateReceiver extends BroadcastReceiver {
    final AcceptPaymentStandaloneActivity activity;

    @Override
    @TargetApi(19)
    public void onReceive(Context context, Intent intent) {
        NfcState nfcState;
        String action = intent != null ? intent.getAction() : null;
        if (kotlin.jvm.internal.Intrinsics.areEqual((Object) action, (Object) "android.nfc.action.ADAPTER_STATE_CHANGED")) {
            // A missing extra defaults to 1 and so maps to TURNING_OFF. Values 1 and 4 give
            // TURNING_OFF, 2 and 3 give TURNING_ON, and any other value gives UNAVAILABLE.
            int intExtra = intent.getIntExtra("android.nfc.extra.ADAPTER_STATE", 1);
            // Maps the adapter state extra onto the view model's NFC state
            if (intExtra == 1) {
                nfcState = NfcState.TURNING_OFF;
            } else if (intExtra == 2) {
                nfcState = NfcState.TURNING_ON;
            } else if (intExtra == 3) {
                nfcState = NfcState.TURNING_ON;
            } else if (intExtra != 4) {
                nfcState = NfcState.UNAVAILABLE;
            } else {
                nfcState = NfcState.TURNING_OFF;
            }
            AcceptPaymentStandaloneActivity.getViewModel(this.activity).getNfcState().b(nfcState);
        }
    }

    NfcStateReceiver(AcceptPaymentStandaloneActivity acceptPaymentStandaloneActivity) {
        this.activity = acceptPaymentStandaloneActivity;
    }
}
