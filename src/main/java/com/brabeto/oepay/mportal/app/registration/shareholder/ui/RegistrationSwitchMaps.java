/*
 * Four static int tables, each sized to its enum's values() and filled once when the class is
 * first loaded. The listed constants get case numbers 1, 2, 3 in declaration order here. Any
 * constant not listed keeps 0, so a switch looking it up lands on its default branch.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.classification.CompanyType;
import com.brabeto.oepay.mportal.classification.HawkerRole;
import com.brabeto.oepay.mportal.registration.data.BusinessType;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

// Maps enum ordinals to the case indices used by switches over these enums.
public final class RegistrationSwitchMaps {

    /**
     * This table is created at its declaration, before the static block writes into it; the other
     * three are created inside the block.
     */
    public static final int[] listingTypeOrdinals = new int[CompanyType.values().length];

    public static final int[] businessTypeOrdinals;

    public static final int[] hawkerRoleOrdinals;

    public static final int[] merchantCategoryOrdinals;

    static {
        // e.g. CompanyType.LISTED.ordinal() maps to case 2, and a CompanyType constant not named
        // here maps to 0.
        listingTypeOrdinals[CompanyType.PRIVATE.ordinal()] = 1;
        listingTypeOrdinals[CompanyType.LISTED.ordinal()] = 2;
        businessTypeOrdinals = new int[BusinessType.values().length];
        businessTypeOrdinals[BusinessType.SOLE_PROPRIETORSHIP.ordinal()] = 1;
        businessTypeOrdinals[BusinessType.PARTNERSHIP.ordinal()] = 2;
        businessTypeOrdinals[BusinessType.LIMITED_COMPANY.ordinal()] = 3;
        hawkerRoleOrdinals = new int[HawkerRole.values().length];
        // Example: hawkerRoleOrdinals[HawkerRole.ASSISTANT.ordinal()] is 2, whatever ASSISTANT's
        // actual ordinal is.
        hawkerRoleOrdinals[HawkerRole.LICENSEE.ordinal()] = 1;
        hawkerRoleOrdinals[HawkerRole.ASSISTANT.ordinal()] = 2;
        // Each array must be created before it is written, so these assignments stay in this
        // order.
        merchantCategoryOrdinals = new int[MerchantCategory.values().length];
        merchantCategoryOrdinals[MerchantCategory.SME.ordinal()] = 1;
        merchantCategoryOrdinals[MerchantCategory.TAXI_DRIVER.ordinal()] = 2;
        merchantCategoryOrdinals[MerchantCategory.HAWKER.ordinal()] = 3;
    }
}
