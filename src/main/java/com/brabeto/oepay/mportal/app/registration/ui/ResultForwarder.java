package com.brabeto.oepay.mportal.app.registration.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.cache.CacheBase;

/**
 * Passes each page the view model selects to the screen's result callback.
 */
final class ResultForwarder implements Observer {
	final RegistrationActivity activity;

	@Override
	public void onChanged(Object newResult) {
		onResult((CacheBase) newResult);
	}

	public final void onResult(CacheBase newResult) {
		// Null is passed through unchanged.
		this.activity.getResultCallback().invoke(newResult);
	}

	ResultForwarder(RegistrationActivity registrationActivity) {
		this.activity = registrationActivity;
	}
}
