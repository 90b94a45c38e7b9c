/*
 * Sends every click to the owner's refreshPaymentState, so finishing uses the same path as the
 * subclass's close logic.
 */
package com.brabeto.octopusframework.tapcard;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final PaymentSuccessFragment owner;

    @Override
    public final void onClick(View it) {
        owner.refreshPaymentState();
    }

    FinishClickListener(PaymentSuccessFragment owner) {
        this.owner = owner;
    }

}
