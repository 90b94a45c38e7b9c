package com.brabeto.oepay.mportal.pos;

/**
 * Injector for ShopCreateFirstPosFragment. Builder adds nothing beyond its parent.
 */
public interface AddPosFragmentComponent extends dagger.android.b_2<ShopCreateFirstPosFragment> {

  interface Builder extends dagger.android.b_2.a_2<ShopCreateFirstPosFragment> {
  }
}
