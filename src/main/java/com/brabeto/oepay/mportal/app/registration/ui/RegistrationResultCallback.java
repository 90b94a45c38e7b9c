/*
 * Receives the next page of the registration flow. A page is passed to showPage, while null clears
 * the current fragment and finishes the activity.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import android.app.Activity;

import com.brabeto.oepay.mportal.cache.CacheBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RegistrationResultCallback extends Lambda<Unit> implements Function1<Object, Unit> {
	final RegistrationActivity activity;

	@Override
	public Unit invoke(Object newResult) {
		onResult((CacheBase) newResult);
		return Unit.INSTANCE;
	}

	/**
	 * @param newResult the page to navigate to; {@code null} closes the registration.
	 */
	public final void onResult(CacheBase newResult) {
		if (newResult == null) {
			this.activity.setCurrentFragment(null);
			// RESULT_OK is set only when the navigator reports atLast. Otherwise the result code
			// stays as it was, such as -9999 from the dialog callback, and finish returns that
			// code.
			if (this.activity.getViewModel().isAtLast()) this.activity.setResult(Activity.RESULT_OK);

			this.activity.finish();
		} else {
			this.activity.showPage(newResult);
		}
	}

	RegistrationResultCallback(RegistrationActivity registrationActivity) {
		super(1);
		this.activity = registrationActivity;
	}
}
