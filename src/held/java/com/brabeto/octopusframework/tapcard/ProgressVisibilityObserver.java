/*
 * Shows the fragment's progress indicator when a Boolean LiveData emits true and hides it
 * otherwise; null counts as false and hides it.
 */
package com.brabeto.octopusframework.tapcard;

import androidx.lifecycle.Observer;

public final class ProgressVisibilityObserver implements Observer<Boolean> {
    final TapCardFragment fragment;

    ProgressVisibilityObserver(TapCardFragment tapCardFragment) {
        this.fragment = tapCardFragment;
    }

    @Override
    public void onChanged(Boolean enabled) {
        if (enabled != null && enabled) {
            fragment.showProgress();
        } else {
            fragment.hideProgress();
        }
    }
}
