/*
 * Dagger Android creates this injector through Factory from an EddTaxiFragment instance and then
 * injects its fields.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector that supplies the dependencies of EddTaxiFragment.
 */
public interface EddTaxiFragmentSubcomponent extends AndroidInjector<EddTaxiFragment> {
    interface Factory extends AndroidInjector.Factory<EddTaxiFragment> {
    }
}
