/*
 * Dagger Android injector for OwnerTxnDetailShopListFragment, created through its nested factory
 * Builder.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import dagger.android.AndroidInjector;

public interface OwnerTransactionDetailSubcomponent extends AndroidInjector<OwnerTxnDetailShopListFragment> {

    interface Builder extends AndroidInjector.Factory<OwnerTxnDetailShopListFragment> {
    }
}
