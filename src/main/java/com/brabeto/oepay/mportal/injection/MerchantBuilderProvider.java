/*
 * Provides fresh OwnerPosStatusListActivityComponent builders, each an inner instance of the
 * top-level AppComponentImpl rather than of one of its subcomponents.
 */
package com.brabeto.oepay.mportal.injection;

class MerchantBuilderProvider implements javax.inject.Provider<OwnerPosStatusListActivityComponent.Builder> {
    final AppComponentImpl component;

    @Override
    public OwnerPosStatusListActivityComponent.Builder get() {
        return this.component.new OwnerPosStatusListActivityComponentBuilder();
    }

    MerchantBuilderProvider(AppComponentImpl paramAppComponentImpl) {
        this.component = paramAppComponentImpl;
    }
}
