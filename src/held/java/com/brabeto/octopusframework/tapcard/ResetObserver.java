/*
 * Shows the fragment's network-failure dialog on every String emission; the emitted text, null
 * included, is not read.
 */
package com.brabeto.octopusframework.tapcard;

import androidx.lifecycle.Observer;

public final class ResetObserver implements Observer<String> {
    final TapCardFragment fragment;

    ResetObserver(TapCardFragment tapCardFragment) {
        this.fragment = tapCardFragment;
    }

    @Override
    public void onChanged(String message) {
        fragment.getAccountId();
        TapCardFragment.callShowNetworkFailDialog(fragment);
    }
}
