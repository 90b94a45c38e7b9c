package com.brabeto.oepay.mportal.ui.cashier.fragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent that injects members into TransactionListFragment instances.
 */
public interface TransactionListFragmentSubcomponent extends AndroidInjector<TransactionListFragment> {
    interface Factory extends AndroidInjector.Factory<TransactionListFragment> {
    }
}
