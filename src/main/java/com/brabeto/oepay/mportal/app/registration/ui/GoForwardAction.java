/*
 * Zero-argument action that calls the activity's prepareNavigation and then navigateForward;
 * invoke runs goForward and returns Unit so it can serve as a Kotlin function.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GoForwardAction extends Lambda<Unit> implements Function0<Unit> {
	final RegistrationActivity activity;

	@Override
	public Unit invoke() {
		goForward();
		return Unit.INSTANCE;
	}

	public final void goForward() {
		RegistrationActivity.prepareNavigation(this.activity);
		this.activity.navigateForward();
	}

	GoForwardAction(RegistrationActivity registrationActivity) {
		super(0);
		this.activity = registrationActivity;
	}
}
