/*
 * Member-free dagger.android declarations: the introduction fragment is injected through the
 * inherited inject, and Builder inherits create from AndroidInjector.Factory.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for the account set-up's introduction page. Builder serves as its factory.
 */
public interface IntroductionFragmentSubcomponent extends AndroidInjector<RegistrationAccountSetupIntroductionFragment> {
   interface Builder extends AndroidInjector.Factory<RegistrationAccountSetupIntroductionFragment> {
   }
}
