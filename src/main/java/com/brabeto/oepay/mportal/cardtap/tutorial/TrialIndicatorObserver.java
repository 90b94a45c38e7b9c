/*
 * Pushes each card read state into one trial indicator view, chosen by an index that is fixed when
 * the observer is built.
 */
package com.brabeto.oepay.mportal.cardtap.tutorial;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.cardtap.state.CardReadState;
import com.brabeto.oepay.mportal.ui.card.views.TrialIndicatorView;

/**
 * Updates the trial indicator at the given index with the observed state.
 */
final class TrialIndicatorObserver implements Observer<CardReadState> {
    /**
     * Position in the fragment's trial indicator list; it must be within that list's bounds when a
     * state arrives.
     */
    final int index;
    final CardTapTutorialPracticeFragment fragment;

    TrialIndicatorObserver(final int index, final CardTapTutorialPracticeFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(CardReadState it) {
        // Null states are skipped, so the indicator keeps its last state.
        if (it != null) {
            ((TrialIndicatorView) CardTapTutorialPracticeFragment.getTrialIndicatorViews(this.fragment).get(this.index)).setState(it);
        }
    }
}
