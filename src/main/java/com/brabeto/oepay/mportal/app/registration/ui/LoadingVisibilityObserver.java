/*
 * Shows or hides the activity's loading view from an observed flag.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import androidx.lifecycle.Observer;

final class LoadingVisibilityObserver implements Observer<Boolean> {
	final RegistrationActivity activity;

	@Override
	public final void onChanged(Boolean loadingVisible) {
		// Null is ignored, leaving the view's visibility as it was.
		if (loadingVisible != null) {
			int visibility;
			// 0 is View.VISIBLE and 8 is View.GONE, so a hidden loading view takes no layout
			// space.
			visibility = loadingVisible ? 0 : 8;
			this.activity.getLoadingView().setVisibility(visibility);
		}
	}

	LoadingVisibilityObserver(RegistrationActivity registrationActivity) {
		this.activity = registrationActivity;
	}
}
