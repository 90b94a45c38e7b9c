/*
 * When clicked, fetches the owning UpdateContactInfoInputNewMobileFragment's
 * UpdateContactInfoActivity and calls setupFab on it.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.view.View;

final class ContactNumberClickListener implements View.OnClickListener {
    final UpdateContactInfoInputNewMobileFragment owner;

    ContactNumberClickListener(UpdateContactInfoInputNewMobileFragment contactInfoFragment) {
        this.owner = contactInfoFragment;
    }

    @Override
    public final void onClick(View it) {
        UpdateContactInfoActivity updateContactInfoActivity = this.owner.getUpdateContactInfoActivity();
        // A null activity from the getter turns the click into a no-op.
        if (updateContactInfoActivity != null) {
            updateContactInfoActivity.setupFab();
        }
    }
}
