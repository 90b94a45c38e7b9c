/*
 * Supplies OwnerAddDeviceActivitySubcomponent.Builder instances created directly on the top-level
 * AppComponentImpl held since construction.
 */
package com.brabeto.oepay.mportal.injection;

class OwnerAddDeviceProviderFactory implements javax.inject.Provider<com.brabeto.oepay
    .mportal.injection.OwnerAddDeviceActivitySubcomponent.Builder> {
    final com.brabeto.oepay.mportal.injection.AppComponentImpl component;

    OwnerAddDeviceProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                      component) {
        this.component = component;
    }

    @Override
    public com.brabeto.oepay.mportal.injection
        .OwnerAddDeviceActivitySubcomponent.Builder get() {
        // One new builder per call; all of them share the same AppComponentImpl as enclosing
        // instance.
        return component.new OwnerAddDeviceActivitySubcomponentBuilder();
    }
}
