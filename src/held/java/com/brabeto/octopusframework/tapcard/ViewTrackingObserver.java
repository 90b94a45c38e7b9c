/*
 * On any Boolean change, whatever its value, sends a view event through CalnenixCollector. The
 * event's route is the route prefix followed by the transaction id. Then it refreshes the
 * fragment's state and finishes with a result code. Tracking comes first, so the event is sent
 * before the fragment finishes.
 */
package com.brabeto.octopusframework.tapcard;

import com.brabeto.octopusframework.b.PaymentPageConstants;
import com.brabeto.octopusframework.cardenquiry.ApplicationInitHelper;
import com.brabeto.octopusframework.util.CalnenixCollector;

final class ViewTrackingObserver<T> implements androidx.lifecycle.Observer<Boolean> {
    final TapCardFragment controller;

    @Override
    public final void onChanged(Boolean it) {
        CalnenixCollector.trackEvent(ApplicationInitHelper.Companion.getInstance().getApplication(), this.controller.getTapCardViewModel().getTracker(), PaymentPageConstants.Companion.getRoutePrefix() + this.controller.getTapCardViewModel().getTransactionId(), PaymentPageConstants.Companion.getPageName(), CalnenixCollector.EventType.view, this.controller.getTapCardViewModel().getApplicationType());
        this.controller.refreshState();
        this.controller.finishWithResultCode();
    }

    ViewTrackingObserver(TapCardFragment controller) {
        this.controller = controller;
    }
}
