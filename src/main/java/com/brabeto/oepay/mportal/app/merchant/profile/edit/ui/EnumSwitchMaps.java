/*
 * Maps the listed ShopMode, Gender and AccountType constants by ordinal to the case numbers 1 and
 * 2. A switch then branches on these fixed numbers instead of on the raw ordinals.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.mpcore.util.constantsmap.ShopMode;
import com.brabeto.oepay.mportal.classification.AccountType;
import com.brabeto.oepay.mportal.classification.Gender;

// Ordinal lookup tables used by switch statements over these enums.
public final class EnumSwitchMaps {
    /**
     * Sized from values().length, so every constant has a slot; any constant not listed stays 0,
     * which no case uses.
     */
    public static final int[] $SwitchMap$com$brabeto$mpcore$util$constantsmap$ShopMode = new int[ShopMode.values().length];
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$type$Gender;
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$type$AccountType;

    static {
        // Example: OFFLINE gives 1 and ONLINE gives 2, and a switch reads table[mode.ordinal()] to
        // pick its case.
        $SwitchMap$com$brabeto$mpcore$util$constantsmap$ShopMode[ShopMode.OFFLINE.ordinal()] = 1;
        $SwitchMap$com$brabeto$mpcore$util$constantsmap$ShopMode[ShopMode.ONLINE.ordinal()] = 2;
        // The other two arrays are created inside the static block just before they are filled, so
        // all three are ready once the class is initialized.
        $SwitchMap$com$brabeto$oepay$mportal$type$Gender = new int[Gender.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$type$Gender[Gender.MALE.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$type$Gender[Gender.FEMALE.ordinal()] = 2;
        $SwitchMap$com$brabeto$oepay$mportal$type$AccountType = new int[AccountType.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$type$AccountType[AccountType.PERSONAL.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$type$AccountType[AccountType.CORPORATE.ordinal()] = 2;
    }
}
