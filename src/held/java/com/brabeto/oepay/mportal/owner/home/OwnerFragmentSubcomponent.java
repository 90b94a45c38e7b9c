/*
 * Declares the Dagger Android injector that fills an OwnerFragment's dependencies, with a factory
 * type for creating it.
 */
package com.brabeto.oepay.mportal.owner.home;

import com.brabeto.oepay.mportal.ui.owner.fragment.home.OwnerFragment;

import dagger.android.AndroidInjector;

public interface OwnerFragmentSubcomponent extends AndroidInjector<OwnerFragment> {

    interface Builder extends AndroidInjector.Factory<OwnerFragment> {
    }
}
