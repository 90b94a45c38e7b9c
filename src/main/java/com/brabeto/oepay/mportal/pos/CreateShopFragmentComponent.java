package com.brabeto.oepay.mportal.pos;

public interface CreateShopFragmentComponent extends dagger.android.AndroidInjector<ShopEditFragment> {

  interface Builder extends dagger.android.AndroidInjector.Factory<ShopEditFragment> {
  }
}
