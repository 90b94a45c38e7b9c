/*
 * Calls the fragment's createProgressDialog on every String emission and ignores the status text
 * that was emitted, null included.
 */
package com.brabeto.octopusframework.tapcard;

import androidx.lifecycle.Observer;

public final class RetryObserver implements Observer<String> {
    final TapCardFragment fragment;

    RetryObserver(TapCardFragment tapCardFragment) {
        this.fragment = tapCardFragment;
    }

    @Override
    public void onChanged(String status) {
        fragment.getAccountId();
        fragment.createProgressDialog();
    }
}
