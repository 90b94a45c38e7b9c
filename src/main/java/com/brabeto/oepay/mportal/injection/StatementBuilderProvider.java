/*
 * Supplies AddPosFragmentComponent builders from the held OwnerShopManagementSubcomponentImpl,
 * creating a new one on every get() call.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.pos.AddPosFragmentComponent;

class StatementBuilderProvider implements javax.inject.Provider<AddPosFragmentComponent.Builder> {
    final AppComponentImpl.OwnerShopManagementSubcomponentImpl component;

    @Override
    public AddPosFragmentComponent.Builder get() {
        // Each builder is bound to this specific component instance, not to any other one.
        return this.component.new AddPosFragmentComponentBuilder();
    }

    StatementBuilderProvider(AppComponentImpl.OwnerShopManagementSubcomponentImpl paramOwnerShopManagementSubcomponentImpl) {
        this.component = paramOwnerShopManagementSubcomponentImpl;
    }
}
