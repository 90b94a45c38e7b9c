/*
 * Assigns a LanguageResolver to the coreProvider field of a RegistrationDocumentProofFragmentV2
 * through the static injectAndroidInjector helper; nothing is checked for null.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import com.brabeto.oepay.mportal.core.locale.LanguageResolver;

public final class FragmentMembersInjector
implements d.b_2<RegistrationDocumentProofFragmentV2> {
    public static void injectAndroidInjector(RegistrationDocumentProofFragmentV2 registrationDocumentProofFragmentV2, LanguageResolver languageResolver) {
        registrationDocumentProofFragmentV2.coreProvider = languageResolver;
    }
}
