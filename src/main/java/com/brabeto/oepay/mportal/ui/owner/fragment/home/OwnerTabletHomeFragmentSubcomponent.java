/*
 * Lets Dagger inject OwnerTabletHomeFragment; Dagger supplies the implementation, created through
 * Builder for each fragment instance.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment.home;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for OwnerTabletHomeFragment; Builder is its factory.
 */
public interface OwnerTabletHomeFragmentSubcomponent
extends AndroidInjector<OwnerTabletHomeFragment> {
    public static interface Builder
    extends AndroidInjector.Factory<OwnerTabletHomeFragment> {
    }

}
