/*
 * Assigns the language resolver into the languageManager field of an AutoSettlementEditFragment
 * during dependency injection.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import com.brabeto.oepay.mportal.core.locale.LanguageResolver;

public final class AutoSettlementSettingsFragment_MembersInjector {
    public static void injectLanguageManager(AutoSettlementEditFragment instance, LanguageResolver value) {
        instance.languageManager = value;
    }
}
