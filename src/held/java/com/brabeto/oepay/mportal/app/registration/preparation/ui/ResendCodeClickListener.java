/*
 * Click listener for resending the activation code. It calls the fragment's triggerResend, raises
 * the view model's loading counter, and asks RegistrationApi to resend the code in the device
 * language. The success and error handlers each receive this listener so they can reach the
 * fragment.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import android.view.View;

import com.brabeto.mpcore.util.constantsmap.Language;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.core.api.RegistrationApi;
import com.brabeto.oepay.mportal.locale.DeviceUtil;

final class ResendCodeClickListener implements View.OnClickListener {
	final ActivationCodeFragment owner;
	
	ResendCodeClickListener( ActivationCodeFragment fragment ) {
		owner = fragment;
	}
	
	@Override
	public final void onClick( View view ) {
		ActivationCodeFragment.triggerResend( owner );
		// The counter is raised before the call, and whichever handler runs lowers it once when
		// the request ends.
		ActivationCodeFragment.activityViewModelOf( owner )
			.getLoadingCounter().increment();
		RegistrationApi
			registrationApi = ServiceLocator.getInstance().getRegistrationApi();
		Language 
			language = DeviceUtil.getDeviceLanguage();
		registrationApi.resendActivationCode( language, new ResendCodeSuccessHandler(this), 
			new ResendCodeErrorHandler(this) );
	}
}
