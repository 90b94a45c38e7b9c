/*
 * Holds the suspended state of RegistrationPreparationActivityV2.requestForwardNavigation between
 * suspension points. When it is resumed, invokeSuspend stores the delivered result, marks the
 * label, and calls requestForwardNavigation again with this object, so the function continues from
 * the step recorded in label.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationPreparationActivityV2", f = "RegistrationPreparationActivityV2.kt", l = {
	116, 170}, m = "requestForwardNavigation")
final class RequestForwardNavigationContinuation extends ContinuationImpl {
	// Value or failure delivered on resumption, read back by requestForwardNavigation.
	Object result;
	// Step the suspended function has reached; requestForwardNavigation uses it to pick its resume
	// point.
	int label;
	Object unused;
	final RegistrationPreparationActivityV2 owner;
	
	RequestForwardNavigationContinuation( RegistrationPreparationActivityV2 registrationPreparationActivityV2, Continuation completion ) {
		super( completion );
		owner = registrationPreparationActivityV2;
	}
	
	@Override
	public final Object invokeSuspend( Object obj ) {
		result = obj;
		// sign bit marks a resumed call before re-entering the suspend function
		label |= 0x80000000;
		return owner.requestForwardNavigation( this );
	}
}
