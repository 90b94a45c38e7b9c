/*
 * Click handler that ignores the clicked view and starts polling on the owning fragment's activity
 * view model rather than its status view model.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.view.View;

final class PrimaryActionClickListener implements View.OnClickListener {
    final UpdateContactInfoResumeFragment owner;

    @Override
    public final void onClick(View it) {
        this.owner.getActivityViewModel().startPolling();
    }

    PrimaryActionClickListener(UpdateContactInfoResumeFragment $receiver) {
        this.owner = $receiver;
    }
}
