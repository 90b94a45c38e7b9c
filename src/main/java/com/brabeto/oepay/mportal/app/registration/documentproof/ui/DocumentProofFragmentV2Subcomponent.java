package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector contract for RegistrationDocumentProofFragmentV2, whose nested Builder
 * is the factory that creates it.
 */
public interface DocumentProofFragmentV2Subcomponent extends AndroidInjector<RegistrationDocumentProofFragmentV2> {
    interface Builder extends AndroidInjector.Factory<RegistrationDocumentProofFragmentV2> {
    }
}
