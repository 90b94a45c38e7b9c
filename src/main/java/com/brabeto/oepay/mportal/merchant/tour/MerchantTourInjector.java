/*
 * Dagger injector for MerchantTourFragment, with a factory interface for creating it.
 */
package com.brabeto.oepay.mportal.merchant.tour;

import dagger.android.AndroidInjector;

/**
 * Merchant tour injector
 *
 * @see dagger.android.AndroidInjector
 */
public interface MerchantTourInjector extends AndroidInjector<MerchantTourFragment> {

    interface Builder extends AndroidInjector.Factory<MerchantTourFragment> {
    }

}
