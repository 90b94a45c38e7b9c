/*
 * Dagger Android injector for OwnerInfoFragment, created through its nested factory Builder.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import dagger.android.AndroidInjector;

public interface OwnerFragmentSubcomponent extends AndroidInjector<OwnerInfoFragment> {

    interface Builder extends AndroidInjector.Factory<OwnerInfoFragment> {
    }
}
