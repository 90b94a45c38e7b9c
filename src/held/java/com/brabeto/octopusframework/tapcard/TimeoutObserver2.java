/*
 * Handles timeout errors for a TapCardFragment. It logs the event, passes the value to the
 * fragment's card operation helper, and then reports any non-null error to the fragment.
 */
package com.brabeto.octopusframework.tapcard;

import androidx.lifecycle.Observer;

import octopus.card.util.AppLog;

public final class TimeoutObserver2 implements Observer<Throwable> {
    final TapCardFragment fragment;

    TimeoutObserver2(TapCardFragment tapCardFragment) {
        this.fragment = tapCardFragment;
    }

    @Override
    public void onChanged(Throwable th) {
        AppLog.info("showTimeoutDialog " + "throwable");
        // The helper is called before the null check, so it also receives null values.
        this.fragment.getExecuteCardOperationHelper().handle(th);
        if (th != null) {
            this.fragment.onError(th);
        }
    }
}
