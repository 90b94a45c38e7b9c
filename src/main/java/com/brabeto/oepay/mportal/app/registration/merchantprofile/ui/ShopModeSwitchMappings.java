/*
 * Maps each enum constant's ordinal to a case number starting at 1. The tables are filled once in
 * the static block when the class loads, and callers index them by ordinal.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.mpcore.util.constantsmap.ShopMode;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

// Ordinal lookup tables for switches over ShopMode and MerchantCategory
public final class ShopModeSwitchMappings {
    /**
     * Sized to the enum, so any unmapped constant reads 0, which matches no case; OFFLINE maps to
     * 1 and ONLINE to 2.
     */
    public static final int[] $SwitchMap$com$brabeto$mpcore$util$constantsmap$ShopMode = new int[ShopMode.values().length];
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory;
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$;

    static {
        $SwitchMap$com$brabeto$mpcore$util$constantsmap$ShopMode[ShopMode.OFFLINE.ordinal()] = 1;
        $SwitchMap$com$brabeto$mpcore$util$constantsmap$ShopMode[ShopMode.ONLINE.ordinal()] = 2;
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory = new int[MerchantCategory.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory[MerchantCategory.TAXI_DRIVER.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory[MerchantCategory.HAWKER.ordinal()] = 2;
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$ = new int[MerchantCategory.values().length];
        // This second MerchantCategory table maps only SME, to 1; TAXI_DRIVER and HAWKER read 0
        // here.
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$[MerchantCategory.SME.ordinal()] = 1;
    }
}
