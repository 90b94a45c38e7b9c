/*
 * Injection helper for DocumentProofIntroductionLiveFragment: its static method writes the given
 * LanguageResolver straight into the fragment's languageManager field, which must be reachable
 * from this package.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import com.brabeto.oepay.mportal.core.locale.LanguageResolver;

import inject.Injector;

public final class DocumentProofFragmentMembersInjector implements Injector<DocumentProofIntroductionLiveFragment> {
    public static void injectViewModelFactory(final DocumentProofIntroductionLiveFragment fragment, final LanguageResolver languageManager) {
        fragment.languageManager = languageManager;
    }
}
