/*
 * Dagger Android injector for ContactInfoFragment, with a nested Builder that acts as the factory
 * producing that injector.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import dagger.android.AndroidInjector;

public interface ContactInfoFragmentComponent extends AndroidInjector<ContactInfoFragment> {

    public interface Builder extends AndroidInjector.Factory<ContactInfoFragment> {
    }
}
