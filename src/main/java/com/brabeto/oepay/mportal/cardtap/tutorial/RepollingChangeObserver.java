/*
 * Maps the view model's repolling flag onto the fragment's polling permission and logs each
 * change.
 */
package com.brabeto.oepay.mportal.cardtap.tutorial;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.locale.Logger2;

/**
 * Observer for handling the changes on repolling state.
 */
final class RepollingChangeObserver implements Observer<Boolean> {
    final CardTapTutorialPracticeFragment fragment;

    RepollingChangeObserver(final CardTapTutorialPracticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean it) {
        Logger2.logDebug("[Practice] needRepolling changes observed: " + it);
        // Only an explicit false allows polling: true gives false, and null also gives false
        // because Boolean.FALSE.equals(null) is false.
        boolean repollingState = Boolean.FALSE.equals(it);
        CardTapTutorialPracticeFragment.getEnquiryHelper(this.fragment).getPollingState().setAllowPolling(repollingState);
    }
}
