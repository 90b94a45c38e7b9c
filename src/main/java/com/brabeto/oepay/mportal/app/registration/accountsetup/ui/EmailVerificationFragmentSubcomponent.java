/*
 * Holds no members of its own; inject comes from AndroidInjector and create from
 * AndroidInjector.Factory, both for the e-mail verification fragment.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for the account set-up's e-mail check page. Builder serves as its factory.
 */
public interface EmailVerificationFragmentSubcomponent extends AndroidInjector<RegistrationEmailVerificationFragment> {
   interface Builder extends AndroidInjector.Factory<RegistrationEmailVerificationFragment> {
   }
}
