/*
 * Function1 callback that receives a Bundle and checks which kind of registration fragment it was
 * built with. It keeps the fragment passed in at construction, and invoke casts each argument to
 * Bundle before handling it.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import android.os.Bundle;

import com.brabeto.oepay.mportal.app.registration.ui.RegistrationValidatedFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BundleHandler extends Lambda implements Function1 {
	
	final RegistrationValidatedFragment fragment;
	
	BundleHandler( RegistrationValidatedFragment registrationValidatedFragment ) {
		// Arity 1 tells the Lambda base class that this callback takes one argument.
		super( 1 );
		fragment = registrationValidatedFragment;
	}
	
	@Override
	public Object invoke( Object p1 ) {
		// A non-null argument that is not a Bundle fails here with ClassCastException.
		handleBundle( (Bundle) p1 );
		return Unit.INSTANCE;
	}
	
	public final void handleBundle( Bundle bundle ) {
		RegistrationValidatedFragment validatedFragment = fragment;
		if( !(validatedFragment instanceof RegistrationResumeFragment) ) {
			boolean
				isActivationCodeFragment = validatedFragment instanceof ActivationCodeFragment;
		}
	}
}
