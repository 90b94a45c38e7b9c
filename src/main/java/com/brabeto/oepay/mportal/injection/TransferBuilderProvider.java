package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.pos.ShopListFragmentInjector;

/**
 * Supplies a Factory rather than a Builder, creating a new ShopListFragmentInjectorFactory on
 * every get() call.
 */
class TransferBuilderProvider implements javax.inject.Provider<ShopListFragmentInjector.Factory> {
    final AppComponentImpl.OwnerShopManagementSubcomponentImpl component;

    @Override
    public ShopListFragmentInjector.Factory get() {
        return this.component.new ShopListFragmentInjectorFactory();
    }

    TransferBuilderProvider(AppComponentImpl.OwnerShopManagementSubcomponentImpl paramOwnerShopManagementSubcomponentImpl) {
        this.component = paramOwnerShopManagementSubcomponentImpl;
    }
}
