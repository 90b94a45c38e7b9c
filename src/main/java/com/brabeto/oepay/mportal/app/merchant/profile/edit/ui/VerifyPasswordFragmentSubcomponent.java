/*
 * Dagger Android injector for VerifyPasswordFragment; its Builder creates the injector for a given
 * fragment.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import dagger.android.AndroidInjector;

public interface VerifyPasswordFragmentSubcomponent extends AndroidInjector<VerifyPasswordFragment> {

    public interface Builder extends AndroidInjector.Factory<VerifyPasswordFragment> {
    }
}
