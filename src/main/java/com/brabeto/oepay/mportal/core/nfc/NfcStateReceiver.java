/*
 * Broadcast receiver that turns Android NFC adapter state broadcasts into AdapterState singletons
 * and hands each one to a single optional listener. register() subscribes it on the application
 * context for adapter state-change actions only. setListener() can be called before or after
 * registering, and broadcasts that arrive while no listener is set are dropped.
 */
package com.brabeto.oepay.mportal.core.nfc;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.KITKAT)
public final class NfcStateReceiver extends BroadcastReceiver {

    private StateListener listener;

    public final void setListener(StateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        AdapterState adapterState = AdapterState.Unknown.INSTANCE;
        if (NfcAdapter.ACTION_ADAPTER_STATE_CHANGED.equals(action)) {
            // A missing extra defaults to STATE_OFF, so it maps to Off rather than Unknown.
            int state = intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF);
            // Each of the four platform constants maps to its matching state, and any other
            // integer falls through to Unknown.
            adapterState = (state != NfcAdapter.STATE_OFF) ?
                    (state != NfcAdapter.STATE_ON) ?
                            (state != NfcAdapter.STATE_TURNING_OFF) ?
                                    (state != NfcAdapter.STATE_TURNING_ON) ?
                                            AdapterState.Unknown.INSTANCE
                                            : AdapterState.TurningOn.INSTANCE
                                    : AdapterState.TurningOff.INSTANCE
                            : AdapterState.On.INSTANCE
                    : AdapterState.Off.INSTANCE;
        }
        if (listener != null) {
            listener.onStateChanged(adapterState);
        }
    }

    public interface StateListener {
        void onStateChanged(AdapterState state);
    }

    public final void register(Application app) {
        app.registerReceiver(this, new IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED));

    }
}
