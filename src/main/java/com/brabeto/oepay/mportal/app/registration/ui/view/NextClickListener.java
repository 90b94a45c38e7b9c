/*
 * Forwards clicks on the bar's next button to its NavigationListener, reading the listener at
 * click time so one set later still receives them, and ignoring clicks while none is set.
 */
package com.brabeto.oepay.mportal.app.registration.ui.view;

import android.view.View;

final class NextClickListener implements View.OnClickListener {
	final RegistrationBottomNavigationBar bar;
	
	@Override
	public final void onClick(View view) {
		RegistrationBottomNavigationBar.NavigationListener listener = this.bar.getMListener();
		if (listener != null) {
			listener.onNextClicked();
		}
	}
	
	NextClickListener(RegistrationBottomNavigationBar registrationBottomNavigationBar) {
		this.bar = registrationBottomNavigationBar;
	}
}
