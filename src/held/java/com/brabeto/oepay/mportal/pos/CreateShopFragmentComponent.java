package com.brabeto.oepay.mportal.pos;

public interface CreateShopFragmentComponent extends dagger.android.b_2<ShopEditFragment> {

  interface Builder extends dagger.android.b_2.a_2<ShopEditFragment> {
  }
}
