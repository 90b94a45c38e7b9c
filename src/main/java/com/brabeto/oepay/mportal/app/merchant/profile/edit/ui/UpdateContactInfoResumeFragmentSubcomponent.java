/*
 * Dagger Android injector for UpdateContactInfoResumeFragment, with a Builder that creates the
 * injector for a given fragment instance.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import dagger.android.AndroidInjector;

public interface UpdateContactInfoResumeFragmentSubcomponent extends AndroidInjector<UpdateContactInfoResumeFragment> {

    public interface Builder extends AndroidInjector.Factory<UpdateContactInfoResumeFragment> {
    }
}
