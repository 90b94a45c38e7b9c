/*
 * Declares no members: inject comes from AndroidInjector and create from AndroidInjector.Factory,
 * both typed to UpdateContactInfoVerifyNewMobileFragment.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import dagger.android.AndroidInjector;

/**
 * Injects UpdateContactInfoVerifyNewMobileFragment; Builder is its AndroidInjector factory.
 */
public interface UpdateContactInfoVerifyNewMobileFragmentSubcomponent extends AndroidInjector<UpdateContactInfoVerifyNewMobileFragment> {

    public interface Builder extends AndroidInjector.Factory<UpdateContactInfoVerifyNewMobileFragment> {
    }
}
