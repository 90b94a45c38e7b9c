/*
 * Dagger injector for VerifyEmailFragment, plus the nested factory that creates it.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui;

import dagger.android.AndroidInjector;

public interface VerifyEmailFragmentSubcomponent extends AndroidInjector<VerifyEmailFragment> {
  public interface Builder extends AndroidInjector.Factory<VerifyEmailFragment> {
  }
}
