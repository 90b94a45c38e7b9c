/*
 * Handles a device authorization result for ActivationCodeFragment. It first lowers the view
 * model's loading counter. A verified flag other than 1 shows an error dialog. A flag of 1 raises
 * the counter again and asks RegistrationApi to send an activation code in the device language,
 * passing this handler to both result callbacks so they can reach the fragment.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import com.brabeto.mpcore.pojo.authenticate.AuthorizeDevicePojo;
import com.brabeto.mpcore.util.constantsmap.Language;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.core.api.RegistrationApi;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.locale.DeviceUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DeviceAuthSuccessHandler extends Lambda implements Function1 {
	final ActivationCodeFragment owner;
	
	DeviceAuthSuccessHandler( ActivationCodeFragment demo ) {
		super( 1 );
		owner = demo;
	}
	
	@Override
	public Object invoke( Object p1 ) {
		handleAuthorized( (AuthorizeDevicePojo) p1 );
		return Unit.INSTANCE;
	}
	
	public final void handleAuthorized( AuthorizeDevicePojo pojo ) {
		ActivationCodeFragment.activityViewModelOf( owner )
			.getLoadingCounter().decrement();
		// Only exactly 1 counts as verified; any other value, for example 0, takes the dialog
		// branch.
		if( pojo.getVerified() != 1 ) {
			// 53 is the default-argument mask for the omitted parameters
			DialogFactory.DefaultArgs.createNotifyDialog( owner.G(), null,
				Integer.valueOf( R.string.general_error ), null, Integer.valueOf(
					R.string.webservice_error_message_failed_to_connect ), null, false,
				53, null );
		} else {
			// The counter is raised before the request, so the decrement in DeviceAuthErrorHandler
			// on failure brings it back to where it was.
			ActivationCodeFragment.activityViewModelOf( owner )
				.getLoadingCounter().increment();
			RegistrationApi
				registrationApi = ServiceLocator.getInstance().getRegistrationApi();
			Language
				language = DeviceUtil.getDeviceLanguage();
			registrationApi.sendActivationCode( language, new ActivationCodeResponseLambda( this ),
				new DeviceAuthErrorHandler( this ) );
		}
	}
}
