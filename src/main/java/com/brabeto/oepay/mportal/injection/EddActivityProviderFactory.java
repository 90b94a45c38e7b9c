/*
 * Supplies EddActivitySubcomponent.Builder instances created directly on the stored
 * AppComponentImpl, one new builder per get().
 */
package com.brabeto.oepay.mportal.injection;

class EddActivityProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal
    .injection.EddActivitySubcomponent.Builder> {
    final com.brabeto.oepay.mportal.injection.AppComponentImpl component;

    EddActivityProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public com.brabeto.oepay.mportal.injection.EddActivitySubcomponent.Builder get() {
        // The builder is tied to this component through qualified inner-class creation.
        return component.new EddActivitySubcomponentBuilder();
    }
}
