/*
 * Dagger Android injector for ShopCreateFirstPosFragment, with a nested factory that builds it.
 */
package com.brabeto.oepay.mportal.pos;

public interface AddPosFragmentComponent extends dagger.android.AndroidInjector<ShopCreateFirstPosFragment> {

  interface Builder extends dagger.android.AndroidInjector.Factory<ShopCreateFirstPosFragment> {
  }
}
