/*
 * Error callback for a request made from ActivationCodeFragment. It lowers the activity view
 * model's loading counter and then sets the received ApplicationError as that view model's error
 * value.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RegistrationErrorHandler extends Lambda implements Function1 {
	final ActivationCodeFragment owner;
	
	RegistrationErrorHandler( ActivationCodeFragment demo ) {
		super( 1 );
		owner = demo;
	}
	
	@Override
	public Object invoke( Object p1 ) {
		handleError( (ApplicationError) p1 );
		return Unit.INSTANCE;
	}
	
	public final void handleError( ApplicationError error ) {
		// The counter is lowered before the error is set, the same order the other error handlers
		// here use.
		ActivationCodeFragment.activityViewModelOf( owner )
			.getLoadingCounter().decrement();
		ActivationCodeFragment.activityViewModelOf( owner )
			.getError().setValue( error );
	}
}
