/*
 * Dagger injector for OwnerLoginFragment, with a factory Builder that creates it.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import dagger.android.AndroidInjector;

public interface LoginFragmentSubcomponent extends AndroidInjector<OwnerLoginFragment> {
   interface Builder extends AndroidInjector.Factory<OwnerLoginFragment> {
   }
}
