/*
 * Shows the activity's navigation bar only while the observed flag is true and removes it from
 * layout otherwise.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class NavigationBarVisibilityObserver implements Observer<Boolean> {
	final RegistrationActivity activity;

	@Override
	public final void onChanged(Boolean navigationEnabled) {
		// Both null and false map to View.GONE. Only true gives View.VISIBLE.
		this.activity.getNavigationBar().setVisibility(Intrinsics.areEqual(navigationEnabled, true) ? View.VISIBLE : View.GONE);
	}

	NavigationBarVisibilityObserver(RegistrationActivity registrationActivity) {
		this.activity = registrationActivity;
	}
}
