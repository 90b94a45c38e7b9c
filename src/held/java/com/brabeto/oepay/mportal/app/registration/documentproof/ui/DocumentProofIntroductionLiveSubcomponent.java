/*
 * Dagger AndroidInjector that fills DocumentProofIntroductionLiveFragment's injected fields, such
 * as languageManager. Its nested Factory creates an injector for each fragment instance.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import dagger.android.AndroidInjector;

public interface DocumentProofIntroductionLiveSubcomponent extends AndroidInjector<DocumentProofIntroductionLiveFragment>{

    public interface DocumentProofIntroductionLiveSubcomponentBuilder extends AndroidInjector.Factory<DocumentProofIntroductionLiveFragment> {
    }
}
