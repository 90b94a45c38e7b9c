/*
 * Acts on a timeout flag only when the flag is true, the fragment is resumed and the view model is
 * not confirmed. A finished view model then records the TIMEOUT outcome and retries with its
 * result intent, while an unfinished one is passed to handleTimeout.
 */
package com.brabeto.octopusframework.tapcard;

import androidx.lifecycle.Observer;

import com.brabeto.octopusframework.ui.tapcard.viewmodel.CardOperationViewModel;

public final class TimeoutObserver implements Observer<Boolean> {
    final TapCardFragment fragment;

    TimeoutObserver(TapCardFragment tapCardFragment) {
        this.fragment = tapCardFragment;
    }

    @Override
    public void onChanged(Boolean timeout) {
        if (timeout && fragment.isResumed() && !fragment.getTapCardViewModel().isConfirmed()) {
            if (fragment.getTapCardViewModel().isFinished()) {
                fragment.getTapCardViewModel().setOutcome(CardOperationViewModel.Outcome.TIMEOUT);
                TapCardFragment tapCardFragment = fragment;
                tapCardFragment.retryWithIntent(tapCardFragment.getTapCardViewModel().getResultIntent());
                return;
            }
            fragment.handleTimeout();
        }
    }
}
