/*
 * Dagger Android injector for OwnerNewDeviceSignInFragment, created through its nested factory
 * Builder.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import dagger.android.AndroidInjector;

public interface OwnerNewDeviceSignInSubcomponent extends AndroidInjector<OwnerNewDeviceSignInFragment> {

    interface Builder extends AndroidInjector.Factory<OwnerNewDeviceSignInFragment> {
    }
}
