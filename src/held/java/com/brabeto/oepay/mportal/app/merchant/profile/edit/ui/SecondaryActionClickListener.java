/*
 * Click handler that ignores the clicked view and asks the owning fragment's status view model to
 * start polling.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.view.View;

final class SecondaryActionClickListener implements View.OnClickListener {
    final UpdateContactInfoResumeFragment owner;

    @Override
    public final void onClick(View it) {
        this.owner.getStatusViewModel().startPolling();
    }

    SecondaryActionClickListener(UpdateContactInfoResumeFragment $receiver) {
        this.owner = $receiver;
    }
}
