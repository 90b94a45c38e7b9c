package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.pos.ShopEditFragmentSubcomponent;

/**
 * Supplies ShopEditFragmentSubcomponent builders as inner instances of the held
 * OwnerShopManagementSubcomponentImpl, with a fresh builder on every get() call.
 */
class PaymentBuilderProvider implements javax.inject.Provider<ShopEditFragmentSubcomponent.Builder> {
    final AppComponentImpl.OwnerShopManagementSubcomponentImpl component;

    @Override
    public ShopEditFragmentSubcomponent.Builder get() {
        return this.component.new ShopEditFragmentSubcomponentBuilder();
    }

    PaymentBuilderProvider(AppComponentImpl.OwnerShopManagementSubcomponentImpl paramOwnerShopManagementSubcomponentImpl) {
        this.component = paramOwnerShopManagementSubcomponentImpl;
    }
}
