/*
 * Callback that sets the activity's result code to -9999 when a MaterialDialog is handed to it;
 * invoke adapts it to a one-argument Kotlin function returning Unit.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActivityResultCallback extends Lambda<Unit> implements Function1<Object, Unit> {
	final RegistrationActivity activity;

	@Override
	public Unit invoke(Object it) {
		// Any argument that is not a MaterialDialog fails this cast; null passes the cast and is
		// rejected in onDialogResult.
		onDialogResult((MaterialDialog) it);
		return Unit.INSTANCE;
	}

	public final void onDialogResult(MaterialDialog it) {
		// A null dialog throws here, before the result code is touched.
		Intrinsics.checkParameterIsNotNull(it, "it");
		this.activity.setResult(-9999);
	}

	ActivityResultCallback(RegistrationActivity registrationActivity) {
		super(1);
		this.activity = registrationActivity;
	}
}
