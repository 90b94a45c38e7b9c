/*
 * Mirrors the observed back-button label onto the activity's navigation bar: a non-null text
 * enables the button and shows that text, while null disables it and passes null as the text.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import androidx.lifecycle.Observer;

final class BackButtonObserver implements Observer<String> {
	final RegistrationActivity activity;

	@Override
	public final void onChanged(String backButtonText) {
		this.activity.getNavigationBar().setBackButtonEnabled(backButtonText != null);
		this.activity.getNavigationBar().setBackButtonText(backButtonText);
	}

	BackButtonObserver(RegistrationActivity registrationActivity) {
		this.activity = registrationActivity;
	}
}
