/*
 * Lookup tables that turn ShopMode and MerchantCategory constants into small case numbers, indexed
 * by each constant's ordinal.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.mpcore.util.constantsmap.ShopMode;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

public final class MerchantProfileSwitchMaps {
    /**
     * Each array is sized to its enum's constant count, so any constant not assigned below stays
     * 0. OFFLINE maps to 1 and ONLINE to 2, while SME, TAXI_DRIVER and HAWKER map to 1, 2 and 3.
     */
    public static final int[] $SwitchMap$com$brabeto$mpcore$util$constantsmap$ShopMode = new int[ShopMode.values().length];
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory;

    static {
        $SwitchMap$com$brabeto$mpcore$util$constantsmap$ShopMode[ShopMode.OFFLINE.ordinal()] = 1;
        $SwitchMap$com$brabeto$mpcore$util$constantsmap$ShopMode[ShopMode.ONLINE.ordinal()] = 2;
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory = new int[MerchantCategory.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory[MerchantCategory.SME.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory[MerchantCategory.TAXI_DRIVER.ordinal()] = 2;
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory[MerchantCategory.HAWKER.ordinal()] = 3;
    }
}
