/*
 * Failure callback for the activation code resend. Through the ResendCodeClickListener that
 * created it, it reaches ActivationCodeFragment, lowers the loading counter raised by the click,
 * and sets the view model's error value.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResendCodeErrorHandler extends Lambda implements Function1 {
	final ResendCodeClickListener owner;
	
	ResendCodeErrorHandler( ResendCodeClickListener listener ) {
		super( 1 );
		owner = listener;
	}
	
	@Override
	public Object invoke( Object p1 ) {
		// A non-null argument that is not an ApplicationError fails here with ClassCastException.
		handleError( (ApplicationError) p1 );
		return Unit.INSTANCE;
	}
	
	public final void handleError( ApplicationError error ) {
		ActivationCodeFragment.activityViewModelOf( owner.owner )
			.getLoadingCounter().decrement();
		ActivationCodeFragment.activityViewModelOf( owner.owner )
			.getError().setValue( error );
	}
}
