/*
 * Supplies MerchantTourActivitySubcomponent.Builder instances created on the AppComponentImpl
 * stored at construction, one per get().
 */
package com.brabeto.oepay.mportal.injection;

class MerchantTourProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal
    .injection.MerchantTourActivitySubcomponent.Builder> {
    final com.brabeto.oepay.mportal.injection.AppComponentImpl component;

    MerchantTourProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                    component) {
        this.component = component;
    }

    @Override
    public com.brabeto.oepay.mportal.injection.MerchantTourActivitySubcomponent.Builder get() {
        // Qualified inner-class creation links the builder to this AppComponentImpl.
        return component.new MerchantTourActivitySubcomponentBuilder();
    }
}
