/*
 * Dagger injector for the refund password fragment, with a Builder that acts as its
 * AndroidInjector factory.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import dagger.android.AndroidInjector;

public interface RefundPasswordFragmentSubcomponent extends AndroidInjector<OwnerSetRefundPasswordFragment> {
   public interface Builder extends AndroidInjector.Factory<OwnerSetRefundPasswordFragment> {
   }
}
