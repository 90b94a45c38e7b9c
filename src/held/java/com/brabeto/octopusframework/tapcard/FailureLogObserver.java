/*
 * Logs a fixed failure line whenever a String LiveData emits, then hands control to the fragment's
 * checkRetryStatus; the emitted message itself is not read.
 */
package com.brabeto.octopusframework.tapcard;

import androidx.lifecycle.Observer;

import octopus.card.util.AppLog;

public final class FailureLogObserver implements Observer<String> {
    final TapCardFragment fragment;

    FailureLogObserver(TapCardFragment tapCardFragment) {
        this.fragment = tapCardFragment;
    }

    @Override
    public void onChanged(String message) {
        AppLog.info("r1000 call cardOp status return fail 4");
        TapCardFragment.checkRetryStatus(fragment);
    }
}
