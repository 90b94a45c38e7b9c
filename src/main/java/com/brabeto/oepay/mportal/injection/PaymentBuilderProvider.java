package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.pos.CreateShopFragmentComponent;

/**
 * Supplies CreateShopFragmentComponent builders as inner instances of the held
 * OwnerShopManagementSubcomponentImpl, with a fresh builder on every get() call.
 */
class PaymentBuilderProvider implements javax.inject.Provider<CreateShopFragmentComponent.Builder> {
    final AppComponentImpl.OwnerShopManagementSubcomponentImpl component;

    @Override
    public CreateShopFragmentComponent.Builder get() {
        return this.component.new CreateShopFragmentComponentBuilder();
    }

    PaymentBuilderProvider(AppComponentImpl.OwnerShopManagementSubcomponentImpl paramOwnerShopManagementSubcomponentImpl) {
        this.component = paramOwnerShopManagementSubcomponentImpl;
    }
}
