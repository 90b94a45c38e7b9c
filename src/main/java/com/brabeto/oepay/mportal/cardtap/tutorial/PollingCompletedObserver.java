/*
 * Ends the practice once polling reports completion. On true it notifies the fragment's listener
 * and then stops further polling; false and null are ignored.
 */
package com.brabeto.oepay.mportal.cardtap.tutorial;

import androidx.lifecycle.Observer;

/**
 * Observer for handling changes on complete state of polling.
 */
final class PollingCompletedObserver implements Observer<Boolean> {
    final CardTapTutorialPracticeFragment fragment;

    PollingCompletedObserver(final CardTapTutorialPracticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean it) {
        if (Boolean.TRUE.equals(it)) {
            // The listener may be absent, in which case only polling is switched off; either way
            // the switch-off runs after the callback.
            CardTapTutorialPracticeFragment.FragmentListener listener = CardTapTutorialPracticeFragment.getListener(this.fragment);
            if (listener != null) {
                listener.onPracticeFinished();
            }
            CardTapTutorialPracticeFragment.getEnquiryHelper(this.fragment).getPollingState().setAllowPolling(false);
        }
    }
}
