/*
 * Declares an AndroidInjector for OwnerTransactionEnquiryActivity; inject(activity) fills that
 * activity's dependencies.
 */
package com.brabeto.oepay.mportal.injection;

public interface
OwnerTransactionEnquirySubcomponent extends dagger.android.AndroidInjector<com.brabeto.oepay.mportal.ui.owner.activity.OwnerTransactionEnquiryActivity> {



    /**
     * Inherits create(activity) unchanged from AndroidInjector.Factory.
     */
    interface Builder extends dagger.android.AndroidInjector.Factory<com.brabeto.oepay.mportal.ui.owner.activity.OwnerTransactionEnquiryActivity> {

    }
}
