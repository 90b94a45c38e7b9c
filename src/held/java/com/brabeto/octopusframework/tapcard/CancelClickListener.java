/*
 * Handles a click on the cancel button. It sets the cancel-request LiveData to false, records a
 * cancel view event for the current transaction and then opens a dialog offering retry or cancel.
 * The dialog's message depends on whether payment info already exists.
 */
package com.brabeto.octopusframework.tapcard;

import android.view.View;

import com.brabeto.octopusframework.StringResourceIds;
import com.brabeto.octopusframework.cardenquiry.ApplicationInitHelper;
import com.brabeto.octopusframework.constant.AnalyticsConstants;
import com.brabeto.octopusframework.util.CalnenixCollector;

final class CancelClickListener implements View.OnClickListener {
    final TapCardFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.getExecuteCardOperationHelper().getCancelRequestLiveData().setValue(false);
        CalnenixCollector.trackEvent(ApplicationInitHelper.Companion.getInstance().getApplication(), this.fragment.getTapCardViewModel().getTracker(), AnalyticsConstants.INSTANCE.getCancelEventPrefix() + this.fragment.getTapCardViewModel().getTransactionId(), AnalyticsConstants.INSTANCE.getCancelEventTitle(), CalnenixCollector.EventType.view, this.fragment.getTapCardViewModel().getApplicationType());
        TapCardFragment tapCardFragment = this.fragment;
        // Without payment info the plain cancel message is shown; once the view model holds
        // payment info, the incomplete-payment message is used instead.
        int message = this.fragment.getTapCardViewModel().getPaymentInfo() == null ? StringResourceIds.cancel_dialog_message : StringResourceIds.incomplete_cancel_dialog_message;
        TapCardFragment tapCardFragment2 = this.fragment;
        int title = StringResourceIds.cancel_dialog_title;
        String string = tapCardFragment2.getString(message);
        // Only the message is resolved to a String first, while the title and both button labels
        // are passed as resource ids.
        TapCardFragment.showResultDialog(tapCardFragment, title, string, StringResourceIds.retry, StringResourceIds.cancel, 107, true, false);
    }

    CancelClickListener(TapCardFragment tapCardFragment) {
        this.fragment = tapCardFragment;
    }
}
