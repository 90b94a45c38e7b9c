package com.brabeto.oepay.mportal.ui.owner.fragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for OwnerTransactionEnquiryFragment. Builder is the factory type bound for it.
 */
public interface OwnerTransactionEnquirySubcomponent extends AndroidInjector<OwnerTransactionEnquiryFragment> {

    interface Builder extends AndroidInjector.Factory<OwnerTransactionEnquiryFragment> {
    }
}
