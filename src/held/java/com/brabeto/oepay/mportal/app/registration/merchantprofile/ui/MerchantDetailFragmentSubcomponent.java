/*
 * Dagger Android injector for MerchantDetailFragment2, with a nested Builder factory for creating
 * it.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import dagger.android.AndroidInjector;

public interface MerchantDetailFragmentSubcomponent extends AndroidInjector<MerchantDetailFragment2> {
   public interface Builder extends AndroidInjector.Factory<MerchantDetailFragment2> {
   }
}
