package com.brabeto.oepay.mportal.cardtap.tutorial;

import android.view.View;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.nfc.NfcState;

/**
 * Observer for handling power state changes.
 */
final class PowerStateObserver implements Observer<NfcState> {
    final CardTapTutorialPracticeFragment fragment;

    PowerStateObserver(final CardTapTutorialPracticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(NfcState status) {
        // Transitional states are grouped with their target state, so the message reacts as soon
        // as a change starts. Null and other states leave
        // the visibility as it is.
        if (status != null) {
            switch (status) {
                case ON:
                case TURNING_ON:
                    CardTapTutorialPracticeFragment.getNfcDisabledMessageView(this.fragment).setVisibility(View.GONE);
                    return;
                case OFF:
                case TURNING_OFF:
                    CardTapTutorialPracticeFragment.getNfcDisabledMessageView(this.fragment).setVisibility(View.VISIBLE);
                    return;
                default:
                    return;
            }
        }
    }
}
