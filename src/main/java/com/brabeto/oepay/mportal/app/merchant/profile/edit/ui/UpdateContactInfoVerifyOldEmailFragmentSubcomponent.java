/*
 * Declares the Dagger subcomponent for this fragment. Its inject method, inherited from
 * AndroidInjector, fills the fragment's injected members.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import dagger.android.AndroidInjector;

/**
 * Injects UpdateContactInfoVerifyOldEmailFragment. Builder serves as its AndroidInjector factory.
 */
public interface UpdateContactInfoVerifyOldEmailFragmentSubcomponent extends AndroidInjector<UpdateContactInfoVerifyOldEmailFragment> {

    interface Builder extends AndroidInjector.Factory<UpdateContactInfoVerifyOldEmailFragment> {
    }
}
