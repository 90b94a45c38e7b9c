/*
 * Submit handler for VerifyPasswordFragment: a click only asks the hosting
 * UpdateContactInfoActivity to run setupFab.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.view.View;

final class VerifyPasswordSubmitListener implements View.OnClickListener {
    final VerifyPasswordFragment fragment;

    @Override
    public final void onClick(View view) {
        UpdateContactInfoActivity contactInfoActivity = this.fragment.getUpdateContactInfoActivity();
        // When the activity is null, the call is skipped and the click does nothing.
        if (contactInfoActivity != null) {
            contactInfoActivity.setupFab();
        }
    }

    VerifyPasswordSubmitListener(VerifyPasswordFragment verifyPasswordFragment) {
        this.fragment = verifyPasswordFragment;
    }
}
