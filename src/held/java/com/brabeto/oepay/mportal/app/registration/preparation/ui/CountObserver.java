/*
 * Observer that maps a loading count to the activity's loading state: positive counts call
 * applyLoadingState with false, zero or negative counts clear it, and null values are ignored.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import androidx.lifecycle.Observer;

final class CountObserver implements Observer<Integer> {
	final RegistrationPreparationActivity activity;
	
	CountObserver( RegistrationPreparationActivity p1 ) {
		activity = p1;
	}
	
	@Override
	public final void onChanged( Integer count ) {
		if( count != null ) {
			if( count.intValue() > 0 ) {
				RegistrationPreparationActivity.applyLoadingState(this.activity, false);
			} else {
				RegistrationPreparationActivity.clearLoadingState(this.activity);
			}
		}
	}
}
