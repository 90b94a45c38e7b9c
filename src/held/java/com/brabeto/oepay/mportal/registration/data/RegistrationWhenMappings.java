package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.oepay.mportal.registration.RegistrationType;

// Maps RegistrationType constants to the case indices used by switches over them.
public final class RegistrationWhenMappings {
    /**
     * The array is sized from values(), so new RegistrationType constants fit. They stay 0, which
     * matches no case, until given an entry below.
     */
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$RegistrationType = new int[RegistrationType.values().length];

    static {
        $SwitchMap$com$brabeto$oepay$mportal$registration$RegistrationType[RegistrationType.PERSONAL.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$registration$RegistrationType[RegistrationType.CORPORATE.ordinal()] = 2;
    }
}
