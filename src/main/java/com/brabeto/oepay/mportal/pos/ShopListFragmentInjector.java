/*
 * Dagger Android injector for ShopListFragment, with a factory interface that creates it.
 */
package com.brabeto.oepay.mportal.pos;

import dagger.android.AndroidInjector;

public interface ShopListFragmentInjector extends AndroidInjector<ShopListFragment> {

    interface Factory extends AndroidInjector.Factory<ShopListFragment> {

    }
}
