/*
 * Holds the paused state of RegistrationActivity.requestBackwardNavigation$suspendImpl. When an
 * awaited call finishes, invokeSuspend stores the outcome and re-enters that method with this same
 * object, which then continues from the step recorded in label.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.brabeto.oepay.mportal.app.registration.ui.RegistrationActivity",
        f = "RegistrationActivity.kt",
        l = {218, 224, 230},
        m = "requestBackwardNavigation$suspendImpl"
)
final class RequestBackwardNavigationContinuation extends ContinuationImpl {
	Object state;
	Object result;
	int label;
	final RegistrationActivity activity;

	@Override
	public final Object invokeSuspend(Object resultValue) {
		this.result = resultValue;
		// Setting the sign bit marks the call as a resumption, so the method reuses this object
		// instead of wrapping the caller in a new one.
		this.label |= Integer.MIN_VALUE;
		return RegistrationActivity.requestBackwardNavigation$suspendImpl(this.activity, this);
	}

	RequestBackwardNavigationContinuation(RegistrationActivity registrationActivity,
										  Continuation continuation) {
		super(continuation);
		this.activity = registrationActivity;
	}
}
