package com.brabeto.oepay.mportal.pos;

/**
 * Injector for ShopAddFragment. Builder adds nothing beyond its parent.
 */
public interface ShopAddComponent extends dagger.android.b_2<ShopAddFragment> {

  interface Builder extends dagger.android.b_2.a_2<ShopAddFragment> {
  }
}
