package com.brabeto.oepay.mportal.ui.owner.fragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for the transaction detail fragment, with its factory.
 */
public interface OwnerTransactionDetailComponent extends AndroidInjector<OwnerTransactionDetailFragment> {
    interface OwnerTransactionDetailComponentBuilder extends AndroidInjector.Factory<OwnerTransactionDetailFragment> {

    }
}
