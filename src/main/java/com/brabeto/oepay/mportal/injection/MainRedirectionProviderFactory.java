/*
 * Serves MainRedirectionActivitySubcomponent.Builder objects by instantiating inner builders of
 * the stored AppComponentImpl on demand.
 */
package com.brabeto.oepay.mportal.injection;

class MainRedirectionProviderFactory implements javax.inject.Provider<com.brabeto.oepay
    .mportal.injection.MainRedirectionActivitySubcomponent.Builder> {
    final com.brabeto.oepay.mportal.injection.AppComponentImpl component;

    MainRedirectionProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public com.brabeto.oepay.mportal.injection
        .MainRedirectionActivitySubcomponent.Builder get() {
        // Each call returns a new builder whose enclosing instance is this component.
        return component.new MainRedirectionActivitySubcomponentBuilder();
    }
}
