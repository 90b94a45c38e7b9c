/*
 * Supplies FcmServiceSubcomponent.Factory objects, creating a new FcmServiceSubcomponentFactory
 * inside the held AppComponentImpl on each call.
 */
package com.brabeto.oepay.mportal.injection;

class MessagingProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal
    .core.messaging.FcmServiceSubcomponent.Factory> {
    final com.brabeto.oepay.mportal.injection.AppComponentImpl component;

    MessagingProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public com.brabeto.oepay.mportal.core.messaging.FcmServiceSubcomponent.Factory get() {
        // A null component would throw NullPointerException here.
        return component.new FcmServiceSubcomponentFactory();
    }
}
