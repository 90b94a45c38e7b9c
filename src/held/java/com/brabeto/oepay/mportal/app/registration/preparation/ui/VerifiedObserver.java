/*
 * Observer that ties a verified flag to the V2 activity's progress: exactly Boolean true calls
 * setProgressVisible with false, while false or null call clearProgress.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class VerifiedObserver implements Observer<Boolean> {
	final RegistrationPreparationActivityV2 activity;
	
	VerifiedObserver( RegistrationPreparationActivityV2 p1 ) {
		activity = p1;
	}
	
	@Override
	public final  void onChanged( Boolean verified ) {
		// areEqual also takes a null value, which goes to the else branch like false.
		if( Intrinsics.areEqual( verified, Boolean.valueOf( true ) ) ) {
			RegistrationPreparationActivityV2.setProgressVisible(this.activity, false);
		} else {
			RegistrationPreparationActivityV2.clearProgress(this.activity);
		}
	}
}
