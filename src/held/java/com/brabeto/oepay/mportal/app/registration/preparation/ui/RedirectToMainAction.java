/*
 * No-argument callback that leaves registration preparation. It builds a MainRedirectionActivity
 * intent with the held activity as context, starts it, and then finishes that activity.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import android.content.Intent;

import com.brabeto.oepay.mportal.ui.main.activity.MainRedirectionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RedirectToMainAction extends Lambda implements Function0 {
	final RegistrationPreparationActivity activity;
	
	RedirectToMainAction( RegistrationPreparationActivity registrationPreparationActivity ) {
		// Arity 0 marks this as a callback with no arguments.
		super( 0 );
		activity = registrationPreparationActivity;
	}
	
	@Override
	public Object invoke() {
		launchMainRedirection();
		return Unit.INSTANCE;
	}
	
	public final void launchMainRedirection() {
		Intent
			intent = MainRedirectionActivity.Launcher.createIntent(
			MainRedirectionActivity.launcher, activity, null, 2, null );
		activity.startActivity(intent);
		// finish comes after startActivity, so the main redirection screen is already launched
		// when the preparation activity closes.
		activity.finish();
	}
}
