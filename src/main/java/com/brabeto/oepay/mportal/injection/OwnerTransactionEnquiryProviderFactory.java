/*
 * Provides OwnerTransactionEnquirySubcomponent.Builder objects, each a new inner builder of the
 * stored AppComponentImpl.
 */
package com.brabeto.oepay.mportal.injection;

class OwnerTransactionEnquiryProviderFactory implements javax.inject.Provider<com.brabeto.oepay
    .mportal.injection.OwnerTransactionEnquirySubcomponent.Builder> {
    /**
     * Final reference used only as the enclosing instance for builders created in get().
     */
    final com.brabeto.oepay.mportal.injection.AppComponentImpl component;

    OwnerTransactionEnquiryProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl
                                               component) {
        this.component = component;
    }

    @Override
    public com.brabeto.oepay.mportal.injection.OwnerTransactionEnquirySubcomponent.Builder
    get() {
        return component.new OwnerTransactionEnquirySubcomponentBuilder();
    }
}
