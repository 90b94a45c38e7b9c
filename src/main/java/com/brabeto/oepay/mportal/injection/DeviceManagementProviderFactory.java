/*
 * Serves DeviceManagementActivitySubcomponent.Builder objects, each a new inner object of the
 * stored AppComponentImpl.
 */
package com.brabeto.oepay.mportal.injection;

class DeviceManagementProviderFactory implements javax.inject.Provider<com.brabeto.oepay
    .mportal.injection.DeviceManagementActivitySubcomponent.Builder> {
    /**
     * Fixed at construction; get() never checks it, so a null here surfaces as
     * NullPointerException on use.
     */
    final com.brabeto.oepay.mportal.injection.AppComponentImpl component;

    DeviceManagementProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                        component) {
        this.component = component;
    }

    @Override
    public com.brabeto.oepay.mportal.injection
        .DeviceManagementActivitySubcomponent.Builder get() {
        return component.new DeviceManagementActivitySubcomponentBuilder();
    }
}
