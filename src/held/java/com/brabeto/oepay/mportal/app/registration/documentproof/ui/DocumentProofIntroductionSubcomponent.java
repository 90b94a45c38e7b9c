/*
 * Dagger AndroidInjector that fills DocumentProofIntroductionFragment's injected fields, such as
 * languageManager. Its nested Factory creates an injector for each fragment instance.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import dagger.android.AndroidInjector;

public interface DocumentProofIntroductionSubcomponent extends AndroidInjector<DocumentProofIntroductionFragment>{

    public interface DocumentProofIntroductionSubcomponentBuilder extends AndroidInjector.Factory<DocumentProofIntroductionFragment> {
    }
}
