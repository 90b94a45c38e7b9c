/*
 * Declares no members of its own; inject comes from AndroidInjector and create from the factory
 * that Builder extends.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for this fragment. Builder is the factory Dagger uses to create it.
 */
public interface DormancyReactivationFragmentSubcomponent extends AndroidInjector<DormancyReactivationFragment> {

    interface Builder extends AndroidInjector.Factory<DormancyReactivationFragment> {
    }
}
