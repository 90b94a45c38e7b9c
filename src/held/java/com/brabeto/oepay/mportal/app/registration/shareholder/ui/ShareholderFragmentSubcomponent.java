/*
 * Dagger Android injector for ShareholderIntroductionFragment, with a nested factory that builds
 * the injector for a given fragment instance.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import dagger.android.AndroidInjector;

public interface ShareholderFragmentSubcomponent extends AndroidInjector<ShareholderIntroductionFragment> {

    public interface Builder extends AndroidInjector.Factory<ShareholderIntroductionFragment> {
    }
}
