/*
 * Declares the Dagger Android injector for one fragment type, with a factory named Builder.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for EddDonationFragment; Builder supplies its factory.
 */
public interface EddDonationFragmentSubcomponent extends AndroidInjector<EddDonationFragment> {
    /**
     * Adds no methods to the factory it extends.
     */
    public interface Builder extends AndroidInjector.Factory<EddDonationFragment> {
    }
}
