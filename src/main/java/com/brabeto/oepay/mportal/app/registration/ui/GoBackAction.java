/*
 * Zero-argument action that calls the activity's prepareNavigation and then navigateBackward;
 * invoke runs goBack and returns Unit so it can serve as a Kotlin function.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GoBackAction extends Lambda<Unit> implements Function0<Unit> {
	final RegistrationActivity activity;

	@Override
	public Unit invoke() {
		goBack();
		return Unit.INSTANCE;
	}

	public final void goBack() {
		RegistrationActivity.prepareNavigation(this.activity);
		this.activity.navigateBackward();
	}

	GoBackAction(RegistrationActivity registrationActivity) {
		super(0);
		this.activity = registrationActivity;
	}
}
