package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.pos.ShopEditFragmentInjector;

/**
 * Supplies a Factory rather than a Builder, creating a new ShopEditFragmentInjectorFactory on
 * every get() call.
 */
class TransferBuilderProvider implements javax.inject.Provider<ShopEditFragmentInjector.Factory> {
    final AppComponentImpl.OwnerShopManagementSubcomponentImpl component;

    @Override
    public ShopEditFragmentInjector.Factory get() {
        return this.component.new ShopEditFragmentInjectorFactory();
    }

    TransferBuilderProvider(AppComponentImpl.OwnerShopManagementSubcomponentImpl paramOwnerShopManagementSubcomponentImpl) {
        this.component = paramOwnerShopManagementSubcomponentImpl;
    }
}
