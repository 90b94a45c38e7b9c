/*
 * Click handler that forwards every click to setupFab on the fragment's UpdateContactInfoActivity,
 * which it looks up at click time rather than when the listener is built.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.view.View;

final class ActivityClickListener implements View.OnClickListener {
    final UpdateContactInfoVerifyNewEmailFragment fragment;

    ActivityClickListener(UpdateContactInfoVerifyNewEmailFragment updateContactInfoVerifyNewEmailFragment) {
        this.fragment = updateContactInfoVerifyNewEmailFragment;
    }

    @Override
    public final void onClick(View view) {
        UpdateContactInfoActivity activity = this.fragment.getUpdateContactInfoActivity();
        // If the fragment returns no activity, the click does nothing.
        if (activity != null) {
            activity.setupFab();
        }
    }
}
