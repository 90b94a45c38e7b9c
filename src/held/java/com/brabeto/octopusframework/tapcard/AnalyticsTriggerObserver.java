/*
 * Reacts to any change of a Boolean LiveData by recording a view event, named from the trigger
 * prefix plus the current transaction id, and then finishing the fragment with its result code.
 * The Boolean value is never read, so true and false emissions both trigger the event and the
 * finish.
 */
package com.brabeto.octopusframework.tapcard;

import androidx.lifecycle.Observer;

import com.brabeto.octopusframework.cardenquiry.ApplicationInitHelper;
import com.brabeto.octopusframework.constant.AnalyticsConstants;
import com.brabeto.octopusframework.util.CalnenixCollector;

final class AnalyticsTriggerObserver<T> implements Observer<Boolean> {
    final TapCardFragment fragment;

    @Override
    public final void onChanged(Boolean bool) {
        CalnenixCollector.trackEvent(ApplicationInitHelper.Companion.getInstance().getApplication(), this.fragment.getTapCardViewModel().getTracker(), AnalyticsConstants.INSTANCE.getTriggerEventPrefix() + this.fragment.getTapCardViewModel().getTransactionId(), AnalyticsConstants.INSTANCE.getTriggerEventTitle(), CalnenixCollector.EventType.view, this.fragment.getTapCardViewModel().getApplicationType());
        this.fragment.getAccountId();
        this.fragment.finishWithResultCode();
    }

    AnalyticsTriggerObserver(TapCardFragment tapCardFragment) {
        this.fragment = tapCardFragment;
    }
}
