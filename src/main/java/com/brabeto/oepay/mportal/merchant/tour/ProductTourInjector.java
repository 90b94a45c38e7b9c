/*
 * Dagger injector for ProductTourFragment, with a factory interface for creating it.
 */
package com.brabeto.oepay.mportal.merchant.tour;

import dagger.android.AndroidInjector;

/**
 * Product tour injector
 *
 * @see dagger.android.AndroidInjector
 */
public interface ProductTourInjector extends AndroidInjector<ProductTourFragment> {

    interface Builder extends AndroidInjector.Factory<ProductTourFragment> {
    }

}
