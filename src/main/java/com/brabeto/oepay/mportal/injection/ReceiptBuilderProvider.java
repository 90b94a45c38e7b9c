/*
 * Hands out ShopAddComponent builders, each freshly created as an inner object of the
 * OwnerShopManagementSubcomponentImpl passed to the constructor.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.pos.ShopAddComponent;

class ReceiptBuilderProvider implements javax.inject.Provider<ShopAddComponent.Builder> {
    final AppComponentImpl.OwnerShopManagementSubcomponentImpl component;

    @Override
    public ShopAddComponent.Builder get() {
        // No caching: repeated calls give distinct builders.
        return this.component.new ShopAddComponentBuilder();
    }

    ReceiptBuilderProvider(AppComponentImpl.OwnerShopManagementSubcomponentImpl paramOwnerShopManagementSubcomponentImpl) {
        this.component = paramOwnerShopManagementSubcomponentImpl;
    }
}
