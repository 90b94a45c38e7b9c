package com.brabeto.oepay.mportal.registration.data;

public final class AccountTypeSwitchMap {

    // maps AccountType ordinals to the case numbers of a switch
    public static final int[] ordinalMap;

    static {
        // The array is sized from values(), so added constants stay in bounds. Any constant not
        // listed maps to 0, the default branch.
        int ai[] = new int[AccountType.values().length];
        ai[AccountType.SME.ordinal()] = 1;
        ai[AccountType.TAXI_DRIVER.ordinal()] = 2;
        ai[AccountType.HAWKER.ordinal()] = 3;
        ordinalMap = ai;
    }
}
