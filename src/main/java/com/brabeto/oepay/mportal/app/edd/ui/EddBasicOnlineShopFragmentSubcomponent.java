/*
 * Declares a Dagger Android injector type; its inject call fills the fragment's injected members.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector that supplies the dependencies of EddBasicOnlineShopFragment.
 */
public interface EddBasicOnlineShopFragmentSubcomponent extends AndroidInjector<EddBasicOnlineShopFragment> {
    /**
     * Factory builds the injector from the fragment instance passed to its create method.
     */
    interface Factory extends AndroidInjector.Factory<EddBasicOnlineShopFragment> {
    }
}
