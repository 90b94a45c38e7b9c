/*
 * Failure callback for the activation-code send started by DeviceAuthSuccessHandler. It lowers the
 * activity view model's loading counter and publishes the ApplicationError as that view model's
 * error.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DeviceAuthErrorHandler extends Lambda implements Function1 {
	final DeviceAuthSuccessHandler owner;
	
	DeviceAuthErrorHandler( DeviceAuthSuccessHandler demo ) {
		super( 1 );
		owner = demo;
	}
	
	@Override
	public Object invoke( Object p1 ) {
		handleError( (ApplicationError) p1 );
		return Unit.INSTANCE;
	}
	
	public final void handleError( ApplicationError it ) {
		// owner.owner is the ActivationCodeFragment held by the success handler that created this
		// callback.
		ActivationCodeFragment.activityViewModelOf( owner.owner )
			.getLoadingCounter().decrement();
		ActivationCodeFragment.activityViewModelOf( owner.owner )
			.getError().setValue( it );
	}
}
