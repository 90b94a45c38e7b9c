/*
 * A typed Dagger Android injector for MerchantReferenceScannerFragment. Dagger gets each
 * instance's injector from Factory's create, passing that fragment in.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for MerchantReferenceScannerFragment, whatever the interface name suggests.
 */
public interface MerchantReferenceScannerFragmentInjector extends AndroidInjector<MerchantReferenceScannerFragment> {

    interface Factory extends AndroidInjector.Factory<MerchantReferenceScannerFragment> {
    }
}
