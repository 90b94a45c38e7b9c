/*
 * Gives each MerchantCategory ordinal a case number for use in switches. Only TAXI_DRIVER is set,
 * to 1; every other category keeps the default 0.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

// Ordinal lookup table for switching on MerchantCategory.
public final class AccountTypeSwitchMap {
    /**
     * Sized from values(), so every ordinal is in range.
     */
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory = new int[MerchantCategory.values().length];

    static {
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory[MerchantCategory.TAXI_DRIVER.ordinal()] = 1;
    }
}
