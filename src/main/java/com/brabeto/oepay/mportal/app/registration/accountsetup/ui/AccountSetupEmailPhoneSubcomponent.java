/*
 * Declarations only: the subcomponent and its factory add no members, inheriting inject and create
 * from AndroidInjector and AndroidInjector.Factory.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for the account set-up's e-mail and mobile page. Builder serves as its factory.
 */
public interface AccountSetupEmailPhoneSubcomponent extends AndroidInjector<RegistrationEmailPhoneFragment> {
   interface Builder extends AndroidInjector.Factory<RegistrationEmailPhoneFragment> {
   }
}
