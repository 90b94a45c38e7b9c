/*
 * Observer that writes the prefix of each non-null activation code into the fragment's prefix text
 * view; null updates leave the text unchanged.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.registration.data.RegistrationActivationCode;

final class TitleObserver implements Observer<RegistrationActivationCode> {
	final ActivationCodeFragment owner;
	
	TitleObserver( ActivationCodeFragment activationCodeFragment ) {
		owner = activationCodeFragment;
	}
	
	@Override
	public final void onChanged( RegistrationActivationCode activationCode ) {
		if( activationCode != null ) {
			// The prefix is passed to setText as it is, with no formatting.
			ActivationCodeFragment.prefixTextViewOf( owner ).setText(activationCode.getPrefix());
		}
	}
}
