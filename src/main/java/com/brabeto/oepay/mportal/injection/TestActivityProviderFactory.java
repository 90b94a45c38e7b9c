/*
 * Provides TestActivitySubcomponent.Builder instances created on the stored AppComponentImpl, one
 * new builder per get().
 */
package com.brabeto.oepay.mportal.injection;

class TestActivityProviderFactory implements javax.inject.Provider<com.brabeto.oepay
    .mportal.injection.TestActivitySubcomponent.Builder> {
    final com.brabeto.oepay.mportal.injection.AppComponentImpl component;

    TestActivityProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                    component) {
        this.component = component;
    }

    @Override
    public com.brabeto.oepay.mportal.injection.TestActivitySubcomponent.Builder get() {
        // Qualified creation ties the builder to this AppComponentImpl; a null component throws
        // NullPointerException here.
        return component.new TestActivitySubcomponentBuilder();
    }
}
