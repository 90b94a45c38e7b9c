/*
 * Keeps UpdateContactInfoActivity's contact fragment in step with the fragment back stack: on each
 * change it reads the current fragment and hands it to setContactFragment.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    final UpdateContactInfoActivity activity;

    @Override
    public final void onBackStackChanged() {
        Fragment currentFragment = this.activity.getCurrentFragment();
        if (!(currentFragment instanceof BaseContactInfoFragment)) {
            // Any other fragment type, or no fragment at all, is passed on as null, so the
            // activity is told that no contact fragment is showing.
            currentFragment = null;
        }
        this.activity.setContactFragment((BaseContactInfoFragment) currentFragment);
    }

    BackStackListener(UpdateContactInfoActivity updateContactInfoActivity) {
        this.activity = updateContactInfoActivity;
    }
}
