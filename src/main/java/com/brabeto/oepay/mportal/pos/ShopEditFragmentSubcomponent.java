/*
 * Dagger Android injector for ShopEditFragment, created per fragment by its Builder, which acts as
 * the AndroidInjector.Factory.
 */
package com.brabeto.oepay.mportal.pos;

public interface ShopEditFragmentSubcomponent extends dagger.android.AndroidInjector<ShopEditFragment> {

  interface Builder extends dagger.android.AndroidInjector.Factory<ShopEditFragment> {
  }
}
