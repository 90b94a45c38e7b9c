/*
 * Lets Dagger inject an EddTmIntroductionFragment, with a nested factory type that builds that
 * injector.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import dagger.android.AndroidInjector;

public interface EddTmIntroductionFragmentSubcomponent extends AndroidInjector<EddTmIntroductionFragment> {
    public interface Builder extends AndroidInjector.Factory<EddTmIntroductionFragment> {
    }
}
