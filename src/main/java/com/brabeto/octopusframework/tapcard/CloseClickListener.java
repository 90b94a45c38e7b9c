/*
 * Forwards each click to the owner's refreshPaymentState, so the concrete fragment decides what
 * closing does.
 */
package com.brabeto.octopusframework.tapcard;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final PaymentSuccessFragment owner;

    @Override
    public final void onClick(View it) {
        owner.refreshPaymentState();
    }

    CloseClickListener(PaymentSuccessFragment owner) {
        this.owner = owner;
    }

}
