/*
 * Passes each String emitted by a LiveData straight to the fragment's onStatusUpdateHook, null
 * included, with no filtering.
 */
package com.brabeto.octopusframework.tapcard;

import androidx.lifecycle.Observer;

final class MessageObserver<T> implements Observer<String> {
    final TapCardFragment fragment;

    @Override
    public final void onChanged(String str) {
        this.fragment.onStatusUpdateHook(str);
    }

    MessageObserver(TapCardFragment tapCardFragment) {
        this.fragment = tapCardFragment;
    }
}
