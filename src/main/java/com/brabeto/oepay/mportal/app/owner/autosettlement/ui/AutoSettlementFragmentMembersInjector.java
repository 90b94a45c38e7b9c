/*
 * Sets the summary fragment's languageManager field to the given LanguageResolver, as a static
 * injection step for that fragment.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import com.brabeto.oepay.mportal.core.locale.LanguageResolver;

public final class AutoSettlementFragmentMembersInjector {
    public static void injectViewModelFactory(AutoSettlementSummaryFragment autoSettlementSummaryFragment, LanguageResolver languageResolver) {
        autoSettlementSummaryFragment.languageManager = languageResolver;
    }
}
