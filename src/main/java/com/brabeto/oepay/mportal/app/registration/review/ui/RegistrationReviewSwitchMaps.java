/*
 * Maps the enum ordinals of ShopMode, Gender and AccountType to small case numbers starting at 1,
 * so a switch on an int can pick a branch for each constant.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import com.brabeto.mpcore.util.constantsmap.ShopMode;
import com.brabeto.oepay.mportal.classification.AccountType;
import com.brabeto.oepay.mportal.classification.Gender;

public final class RegistrationReviewSwitchMaps {

    /**
     * Each array is sized to its enum's value count; a constant not set in the static block keeps
     * 0.
     */
    public static final int[] SHOP_MODE = new int[ShopMode.values().length];

    public static final int[] GENDER;
    public static final int[] ACCOUNT_TYPE;

    static {
        SHOP_MODE[ShopMode.OFFLINE.ordinal()] = 1;
        SHOP_MODE[ShopMode.ONLINE.ordinal()] = 2;
        GENDER = new int[Gender.values().length];
        GENDER[Gender.MALE.ordinal()] = 1;
        GENDER[Gender.FEMALE.ordinal()] = 2;
        ACCOUNT_TYPE = new int[AccountType.values().length];
        ACCOUNT_TYPE[AccountType.PERSONAL.ordinal()] = 1;
        ACCOUNT_TYPE[AccountType.CORPORATE.ordinal()] = 2;
    }
}
