/*
 * Sets the languageManager field of a DocumentProofIntroductionFragment to a given
 * LanguageResolver through one static helper, with no null check.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import com.brabeto.oepay.mportal.core.locale.LanguageResolver;

public final class DocumentProofIntroductionFragmentMembersInjector
implements d.b_2<DocumentProofIntroductionFragment> {
    public static void injectLanguageManager(DocumentProofIntroductionFragment documentProofIntroductionFragment, LanguageResolver languageResolver) {
        documentProofIntroductionFragment.languageManager = languageResolver;
    }
}
