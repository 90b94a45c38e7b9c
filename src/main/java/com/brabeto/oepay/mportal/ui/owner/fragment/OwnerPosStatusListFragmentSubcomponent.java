/*
 * Dagger Android injector for OwnerPosStatusListFragment, plus the factory interface used to build
 * it.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import dagger.android.AndroidInjector;

public interface OwnerPosStatusListFragmentSubcomponent extends AndroidInjector<OwnerPosStatusListFragment> {
    interface Builder extends AndroidInjector.Factory<OwnerPosStatusListFragment> {}
}
