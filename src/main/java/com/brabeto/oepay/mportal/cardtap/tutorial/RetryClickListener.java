/*
 * Lets the user leave the practice by notifying the fragment's listener, the same callback
 * PollingCompletedObserver uses, but it does not switch polling off.
 */
package com.brabeto.oepay.mportal.cardtap.tutorial;

import android.view.View;

/**
 * Click listener notifying the practice fragment's listener.
 */
final class RetryClickListener implements View.OnClickListener {
    final CardTapTutorialPracticeFragment fragment;

    RetryClickListener(final CardTapTutorialPracticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        CardTapTutorialPracticeFragment.FragmentListener listener = CardTapTutorialPracticeFragment.getListener(this.fragment);
        // With no listener set, the click does nothing.
        if (listener != null) {
            listener.onPracticeFinished();
        }
    }
}
