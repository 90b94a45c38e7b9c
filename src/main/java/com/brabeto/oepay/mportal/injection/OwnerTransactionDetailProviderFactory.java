/*
 * Supplies OwnerTransactionDetailSubcomponent.Builder instances created directly on the
 * AppComponentImpl held since construction.
 */
package com.brabeto.oepay.mportal.injection;

class OwnerTransactionDetailProviderFactory implements javax.inject.Provider<com.brabeto.oepay
    .mportal.injection.OwnerTransactionDetailSubcomponent.Builder> {
    final com.brabeto.oepay.mportal.injection.AppComponentImpl component;

    OwnerTransactionDetailProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                              component) {
        this.component = component;
    }

    @Override
    public com.brabeto.oepay.mportal.injection.OwnerTransactionDetailSubcomponent.Builder
    get() {
        // A new builder per call; a null component given to the constructor would throw
        // NullPointerException here.
        return component.new OwnerTransactionDetailSubcomponentBuilder();
    }
}
