/*
 * Holds two lookup tables indexed by UserType ordinal. The first maps SHOP_OWNER to 1 and CASHIER
 * to 2, and the second maps them the other way round. Every other user type stays 0, because new
 * int arrays start zeroed.
 */
package com.brabeto.oepay.mportal.ui.main.activity;

import com.brabeto.mpcore.pojo.UserType;

public final class UserTypeSwitchMap {

    /**
     * Sized from UserType.values(), so every constant has a slot; only the two filled below are
     * non-zero.
     */
    public static final int[] $SwitchMap$com$brabeto$mpcore$pojo$UserType = new int[UserType.values().length];
    public static final int[] $SwitchMap$com$brabeto$mpcore$pojo$UserType$;

    static {
        $SwitchMap$com$brabeto$mpcore$pojo$UserType[UserType.SHOP_OWNER.ordinal()] = 1;
        $SwitchMap$com$brabeto$mpcore$pojo$UserType[UserType.CASHIER.ordinal()] = 2;
        // The second table is created inside the static block, after the first is filled, and the
        // two differ only in which constant maps to 1.
        $SwitchMap$com$brabeto$mpcore$pojo$UserType$ = new int[UserType.values().length];
        $SwitchMap$com$brabeto$mpcore$pojo$UserType$[UserType.CASHIER.ordinal()] = 1;
        $SwitchMap$com$brabeto$mpcore$pojo$UserType$[UserType.SHOP_OWNER.ordinal()] = 2;
    }
}
