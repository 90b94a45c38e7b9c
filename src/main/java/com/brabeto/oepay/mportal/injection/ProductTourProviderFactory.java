/*
 * Supplies ProductTourSubcomponent.Builder instances, each a new inner builder of the
 * AppComponentImpl stored at construction.
 */
package com.brabeto.oepay.mportal.injection;

class ProductTourProviderFactory implements javax.inject.Provider<com.brabeto.oepay
    .mportal.injection.ProductTourSubcomponent.Builder> {
    final com.brabeto.oepay.mportal.injection.AppComponentImpl component;

    ProductTourProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                   component) {
        this.component = component;
    }

    @Override
    public com.brabeto.oepay.mportal.injection.ProductTourSubcomponent.Builder get() {
        // Separate builders per call, all sharing this component.
        return component.new ProductTourSubcomponentBuilder();
    }
}
