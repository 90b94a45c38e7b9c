/*
 * Handles a cancel broadcast on the tap-card screen. After the base receiver runs, it logs whether
 * a card operation is in progress. It then asks the cancel request manager for card operation info
 * only when four checks all fail: the helper is ready, an operation is in progress, isR1000Failed
 * holds, or isPaymentSuccess holds. The request uses the view model's transaction id, application
 * type and step, plus getOosType2.
 */
package com.brabeto.octopusframework.tapcard;

import android.content.Context;
import android.content.Intent;

import com.brabeto.octopusframework.CancelBroadcastReceiver;
import com.brabeto.octopusframework.cardenquiry.CardOperationViewModel;

import octopus.card.util.AppLog;

public final class PaymentCancelReceiver extends CancelBroadcastReceiver {
    final TapCardFragment controller;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        AppLog.info("cancelBroadcastReceiver isTapCard?" + this.controller.isCardOperationInProgress());
        if (!this.controller.getExecuteCardOperationHelper().isReady() && !this.controller.isCardOperationInProgress() && !TapCardFragment.isR1000Failed(this.controller) && !TapCardFragment.isPaymentSuccess(this.controller)) {
            CardOperationViewModel viewModel = TapCardFragment.getCancelRequestManager(this.controller);
            String transactionId = this.controller.getTapCardViewModel().getTransactionId();
            // A null transaction id stops the cancel request with a NullPointerException, which
            // escapes onReceive.
            if (transactionId == null) {
                throw new NullPointerException();
            }

            viewModel.requestCardOperationInfo(transactionId, this.controller.getTapCardViewModel().getApplicationType(), this.controller.getTapCardViewModel().getStep(), this.controller.getOosType2());
        }

    }

    PaymentCancelReceiver(TapCardFragment controller) {
        this.controller = controller;
    }
}
