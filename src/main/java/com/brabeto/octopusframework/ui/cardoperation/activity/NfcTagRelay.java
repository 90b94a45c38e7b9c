package com.brabeto.octopusframework.ui.cardoperation.activity;

import com.brabeto.octopusframework.NfcDetectorController;
import com.brabeto.octopusframework.NfcDetectorHost;

/** Forwards tags reported by the NFC component to the activity's current tag listener. */
public final class NfcTagRelay implements NfcDetectorController.NfcComponentCallback {

    final NfcActivity activity;

    NfcTagRelay(NfcActivity activity) {
        this.activity = activity;
    }

    /**
     * The listener is looked up on every call, so one attached after construction still receives
     * tags. With no listener attached the tag is dropped.
     */
    @Override
    public void onTagDiscovered(Object tag) {
        NfcDetectorHost.NfcTagCallback nfctagCallback = activity.getTagListener();
        if (nfctagCallback != null) {
            nfctagCallback.onTag(tag);
        }
    }
}
