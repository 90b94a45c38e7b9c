/*
 * Dagger Android injector for RegistrationPhoneVerificationFragment, with a Builder factory that
 * creates one for each fragment instance.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import dagger.android.AndroidInjector;

public interface RegistrationPhoneVerificationSubcomponent extends AndroidInjector<RegistrationPhoneVerificationFragment> {
   interface Builder extends AndroidInjector.Factory<RegistrationPhoneVerificationFragment> {
   }
}
