/*
 * Models the supported languages as two singleton subclasses, English and Chinese. Callers such as
 * LanguageResolver tell them apart by comparing against each INSTANCE.
 */
package com.brabeto.oepay.mportal.core.locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Language2 {
    private Language2() {}

    /**
     * Subclasses reach the private constructor through this one. The marker argument is ignored,
     * and both nested classes pass null.
     */
    public Language2(DefaultConstructorMarker marker) {
        this();
    }

    public static final class English extends Language2 {
        public static final Language2.English INSTANCE = new Language2.English();
        private static final String localeCode = "EN_US";

        private English() {
            super(null);
        }
    }

    public static final class Chinese extends Language2 {
        public static final Language2.Chinese INSTANCE = new Language2.Chinese();
        private static final String localeCode = "ZH_HK";

        private Chinese() {
            super(null);
        }
    }
}
