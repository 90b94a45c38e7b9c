/*
 * Lookup table turning an AccountType ordinal into a switch case number, PERSONAL to 1 and
 * CORPORATE to 2, filled once when the class loads; other slots stay 0.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.oepay.mportal.classification.AccountType;

public final class BankAccountTypeSwitchMap {

    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$AccountType = new int[AccountType.values().length];

    static {
        $SwitchMap$com$brabeto$oepay$mportal$registration$AccountType[AccountType.PERSONAL.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$registration$AccountType[AccountType.CORPORATE.ordinal()] = 2;
    }
}
