/*
 * Provides EmptyActivitySubcomponent.Builder objects created on the stored AppComponentImpl, a new
 * one for every get().
 */
package com.brabeto.oepay.mportal.injection;

class EmptyActivityProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal
    .injection.EmptyActivitySubcomponent.Builder> {
    final com.brabeto.oepay.mportal.injection.AppComponentImpl component;

    EmptyActivityProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public com.brabeto.oepay.mportal.injection.EmptyActivitySubcomponent.Builder get() {
        // A null component would throw NullPointerException on this line.
        return component.new EmptyActivitySubcomponentBuilder();
    }
}
