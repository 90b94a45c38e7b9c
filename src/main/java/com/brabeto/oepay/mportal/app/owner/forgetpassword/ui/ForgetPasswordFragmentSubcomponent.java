/*
 * Dagger injector for ForgetPasswordMobileFragment, with a nested factory that builds one for each
 * fragment instance.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui;

import dagger.android.AndroidInjector;

public interface ForgetPasswordFragmentSubcomponent extends AndroidInjector<ForgetPasswordMobileFragment> {
  public interface Builder extends AndroidInjector.Factory<ForgetPasswordMobileFragment> {
  }
}
