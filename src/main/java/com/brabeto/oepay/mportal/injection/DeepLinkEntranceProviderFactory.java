/*
 * Provides DeepLinkEntranceActivitySubcomponent.Builder instances by creating inner builders of
 * the AppComponentImpl held in its one field.
 */
package com.brabeto.oepay.mportal.injection;

class DeepLinkEntranceProviderFactory implements javax.inject.Provider<com.brabeto.oepay
    .mportal.injection.DeepLinkEntranceActivitySubcomponent.Builder> {
    final com.brabeto.oepay.mportal.injection.AppComponentImpl component;

    DeepLinkEntranceProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                        component) {
        this.component = component;
    }

    @Override
    public com.brabeto.oepay.mportal.injection
        .DeepLinkEntranceActivitySubcomponent.Builder get() {
        // Nothing is reused; each call makes a separate builder on the same component.
        return component.new DeepLinkEntranceActivitySubcomponentBuilder();
    }
}
