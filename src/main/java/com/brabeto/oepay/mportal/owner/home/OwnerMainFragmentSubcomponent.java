/*
 * Declares the Dagger Android injector and its factory type for OwnerMainFragment.
 */
package com.brabeto.oepay.mportal.owner.home;

import dagger.android.AndroidInjector;

public interface OwnerMainFragmentSubcomponent extends AndroidInjector<OwnerMainFragment> {

    interface Builder extends AndroidInjector.Factory<OwnerMainFragment> {
    }
}
