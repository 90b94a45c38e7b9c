/*
 * After each fragment back-stack change, reads the activity's current fragment again and stores it
 * back as a RegistrationViewModelFragment, or as null when it is some other type.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
	final RegistrationActivity activity;

	@Override
	public final void onBackStackChanged() {
		Fragment fragment;
		fragment = this.activity.getCurrentFragment();
		// instanceof is false for null, so an empty container also stores null.
		this.activity.setCurrentFragment(fragment instanceof RegistrationViewModelFragment
				? (RegistrationViewModelFragment) fragment : null);
	}

	BackStackChangeListener(RegistrationActivity registrationActivity) {
		this.activity = registrationActivity;
	}
}
