/*
 * A Dagger Android injector for the owner transaction date list fragment, with a nested factory
 * type that creates it.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import dagger.android.AndroidInjector;

public interface OwnerTransactionDateListComponent extends AndroidInjector<OwnerTransactionDateListFragment> {
    interface OwnerTransactionDateListComponentBuilder extends AndroidInjector.Factory<OwnerTransactionDateListFragment> {

    }
}
