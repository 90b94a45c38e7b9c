/*
 * Maps a Boolean state onto the enquiry fragment's status text. True shows the connected text,
 * while both false and null show the disconnected text.
 */
package com.brabeto.octopusframework.tapcard;

import androidx.lifecycle.Observer;

public final class LoadingObserver implements Observer<Boolean> {
    final BaseEnquiryFragment fragment;

    LoadingObserver(BaseEnquiryFragment baseEnquiryFragment) {
        this.fragment = baseEnquiryFragment;
    }

    @Override
    public void onChanged(Boolean bool) {
        if (bool == null || !bool.booleanValue()) {
            this.fragment.showDisconnectedText();
        } else {
            this.fragment.showConnectedText();
        }
    }
}
