/*
 * Picks English or Chinese from the JVM default locale and uses that choice to return the matching
 * text from a Localizable. The locale is read again on every call, so a change to the default
 * locale shows up on the next lookup.
 */
package com.brabeto.oepay.mportal.core.locale;

import com.brabeto.oepay.mportal.localization.Localizable;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LanguageResolver {

    public final Language2 resolveLanguage() {
        Locale locale = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
        String language = locale.getLanguage();
        Intrinsics.checkExpressionValueIsNotNull(language, "locale");
        // The check is a case-insensitive substring test. For example, "zh" or "ZH" gives Chinese,
        // while "en" or "fr" falls back to English.
        return StringsKt.contains(language, (CharSequence) "zh", true)?(Language2.Chinese.INSTANCE): Language2.English.INSTANCE;
    }

    /**
     * Calls resolveLanguage first, then reads getEnglish or getChinese from the argument.
     */
    public final String localize (Localizable localizable) {
        Intrinsics.checkParameterIsNotNull(localizable, "localizable");
        Language2 language = resolveLanguage();
        String text;
        if (Intrinsics.areEqual(language, Language2.English.INSTANCE)) {
            text = localizable.getEnglish();
        } else {
            // This branch is reached only by a Language2 instance that is neither singleton, and
            // it throws NoWhenBranchMatchedException.
            if (!Intrinsics.areEqual(language, Language2.Chinese.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            text = localizable.getChinese();
        }
        return text;
    }
}
