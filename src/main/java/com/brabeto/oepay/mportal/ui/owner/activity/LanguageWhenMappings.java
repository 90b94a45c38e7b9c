/*
 * Lookup table from Language ordinal to a case number: EN_US maps to 1, ZH_HK maps to 2, and every
 * other language keeps the array default of 0.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import com.brabeto.mpcore.util.constantsmap.Language;

public final class LanguageWhenMappings {
    public static final int[] $SwitchMap$com$brabeto$mpcore$util$constantsmap$Language = new int[Language.values().length];

    static {
        $SwitchMap$com$brabeto$mpcore$util$constantsmap$Language[Language.EN_US.ordinal()] = 1;
        $SwitchMap$com$brabeto$mpcore$util$constantsmap$Language[Language.ZH_HK.ordinal()] = 2;
    }
}
