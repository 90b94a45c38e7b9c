/*
 * Dagger Android injector contract for RegistrationDocumentProofFragment, with a Builder that acts
 * as the factory creating it.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import dagger.android.AndroidInjector;

public interface DocumentProofFragmentSubcomponent extends AndroidInjector<RegistrationDocumentProofFragment>
{
    public interface Builder extends AndroidInjector.Factory<RegistrationDocumentProofFragment>
    {}
}
