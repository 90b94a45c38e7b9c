package com.brabeto.oepay.mportal.app.registration.ui;

import c.a.a.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a dialog result by only setting the activity result code. The dialog's content is not
 * read.
 */
final class ActivityResultCallback extends Lambda implements Function1 {
	final RegistrationActivity activity;

	@Override
	public Object invoke(Object it) {
		onDialogResult((c_2) it);
		return Unit.INSTANCE;
	}

	public final void onDialogResult(c_2 it) {
		// A null argument fails here, before the result is set.
		Intrinsics.checkParameterIsNotNull(it, "it");
		this.activity.setResult(-9999);
	}

	ActivityResultCallback(RegistrationActivity registrationActivity) {
		super(1);
		this.activity = registrationActivity;
	}
}
