/*
 * Success callback for the activation code resend. It lowers the loading counter raised by
 * ResendCodeClickListener, converts the response with
 * RegistrationActivationCode.Companion.fromPojo, and stores the result as the view model's
 * activation code.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import com.brabeto.mpcore.pojo.authenticate.RegResendActivationCodePojo;
import com.brabeto.oepay.mportal.registration.data.RegistrationActivationCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResendCodeSuccessHandler extends Lambda implements Function1 {
	final ResendCodeClickListener owner;
	
	ResendCodeSuccessHandler( ResendCodeClickListener listener ) {
		super( 1 );
		owner = listener;
	}
	
	@Override
	public Object invoke( Object p1 ) {
		handleResent( (RegResendActivationCodePojo) p1 );
		return Unit.INSTANCE;
	}
	
	public final void handleResent( RegResendActivationCodePojo pojo ) {
		ActivationCodeFragment.activityViewModelOf( owner.owner )
			.getLoadingCounter().decrement();
		// The conversion runs after the decrement, so the counter is already lowered even if
		// fromPojo throws.
		RegistrationActivationCode
			activationCode = RegistrationActivationCode.Companion.fromPojo( pojo );
		ActivationCodeFragment.activityViewModelOf( owner.owner )
			.getActivationCode().setValue( activationCode );
	}
}
