/*
 * Dagger Android injector for ShopAddFragment, with a nested factory that builds it.
 */
package com.brabeto.oepay.mportal.pos;

public interface ShopAddComponent extends dagger.android.AndroidInjector<ShopAddFragment> {

  interface Builder extends dagger.android.AndroidInjector.Factory<ShopAddFragment> {
  }
}
