/*
 * When clicked, asks the owning UpdateContactInfoVerifyNewMobileFragment for its
 * UpdateContactInfoActivity and calls setupFab on it.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.view.View;

final class ActivityCloseClickListener implements View.OnClickListener {
    final UpdateContactInfoVerifyNewMobileFragment owner;

    ActivityCloseClickListener(UpdateContactInfoVerifyNewMobileFragment updateContactInfoVerifyNewMobileFragment) {
        this.owner = updateContactInfoVerifyNewMobileFragment;
    }

    @Override
    public final void onClick(View it) {
        UpdateContactInfoActivity updateContactInfoActivity = this.owner.getUpdateContactInfoActivity();
        // If the getter returns null, the click does nothing and raises no error.
        if (updateContactInfoActivity != null) {
            updateContactInfoActivity.setupFab();
        }
    }
}
