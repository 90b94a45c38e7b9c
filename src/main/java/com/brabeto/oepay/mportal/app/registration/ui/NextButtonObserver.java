/*
 * Mirrors the observed next-button label onto the navigation bar: a non-null text enables the
 * button and shows that text, while null disables it and passes null as the text.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import androidx.lifecycle.Observer;

final class NextButtonObserver implements Observer<String> {
	final RegistrationActivity activity;

	@Override
	public final void onChanged(String nextButtonText) {
		this.activity.getNavigationBar().setNextButtonEnabled(nextButtonText != null);
		this.activity.getNavigationBar().setNextButtonText(nextButtonText);
	}

	NextButtonObserver(RegistrationActivity registrationActivity) {
		this.activity = registrationActivity;
	}
}
