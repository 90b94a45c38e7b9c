/*
 * Observer that forwards each non-null ApplicationError from the view model to
 * ActivationCodeFragment.forwardError.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.error.ApplicationError;

final class ErrorObserver2 implements Observer<ApplicationError> {
	final ActivationCodeFragment owner;
	
	ErrorObserver2( ActivationCodeFragment activationCodeFragment ) {
		owner = activationCodeFragment;
	}
	
	@Override
	public final void onChanged( ApplicationError error ) {
		// Null updates do nothing.
		if( error != null ) {
			ActivationCodeFragment.forwardError( owner, error );
		}
	}
}
