/*
 * Holds one int table, indexed by MerchantCategory ordinal, that numbers SME 1, TAXI_DRIVER 2 and
 * HAWKER 3. It is filled once, when the class initializes.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

// Ordinal lookup table for a switch statement over MerchantCategory.
public final class MerchantCategorySwitchMap {
    /**
     * Sized by values().length so every constant has a slot. Any constant not set below keeps 0,
     * which matches no numbered case.
     */
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory = new int[MerchantCategory.values().length];

    static {
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory[MerchantCategory.SME.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory[MerchantCategory.TAXI_DRIVER.ordinal()] = 2;
        $SwitchMap$com$brabeto$oepay$mportal$model$merchant$MerchantCategory[MerchantCategory.HAWKER.ordinal()] = 3;
    }
}
