/*
 * Receives the next preparation page from RegistrationPreparationViewModel for
 * RegistrationPreparationActivityV2. A non-null state is shown with showPage, and a null state
 * ends the flow by leaving for main redirection.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import android.app.Activity;
import android.content.Intent;

import com.brabeto.oepay.mportal.ui.main.activity.MainRedirectionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RegistrationResultHandler extends Lambda implements Function1 {
	final RegistrationPreparationActivityV2 activity;
	
	RegistrationResultHandler( RegistrationPreparationActivityV2 registrationPreparationActivityV2 ) {
		super( 1 );
		activity = registrationPreparationActivityV2;
	}
	
	@Override
	public Object invoke( Object p1 ) {
		handleResult(
			(RegistrationPreparationViewModel.PreparationState) p1 );
		return Unit.INSTANCE;
	}
	
	public final void handleResult(
		RegistrationPreparationViewModel.PreparationState state )
	{
		// Null means there is no next page. The activity sets RESULT_OK if the view model
		// asks for a result, then opens main redirection and finishes.
		if( state == null ) {
			// bindViewModel runs with null before getViewModel is read for the result check below.
			RegistrationPreparationActivityV2.bindViewModel(this.activity, null);
			boolean
				shouldFinishWithResult = RegistrationPreparationActivityV2.getViewModel(this.activity).shouldReturnResult();
			if(shouldFinishWithResult) {
				// setResult is called before finish so that the result is delivered to the caller.
				this.activity.setResult(Activity.RESULT_OK);
			}
			Intent
				intent = MainRedirectionActivity.launcher.createIntent( this.activity, null );
			this.activity.startActivity(intent);
			this.activity.finish();
		} else {
			this.activity.showPage(state);
		}
	}
}
