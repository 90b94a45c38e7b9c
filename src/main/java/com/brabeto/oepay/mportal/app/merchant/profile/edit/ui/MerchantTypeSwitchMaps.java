/*
 * Builds int tables that map an enum constant's ordinal to a small case number, so a switch over
 * MerchantCategory, HawkerRole, CompanyType or BusinessType can branch on a dense int. All tables
 * are filled once, in the static initializer, when the class first loads. Each table is sized by
 * its enum's values().length, so every ordinal falls in range. Any constant that is not listed
 * keeps Java's default of 0, which matches no case and reaches the switch's default branch. Adding
 * a constant to one of these enums therefore needs no resizing here; the new constant simply reads
 * 0.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.classification.CompanyType;
import com.brabeto.oepay.mportal.classification.HawkerRole;
import com.brabeto.oepay.mportal.registration.data.BusinessType;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

// Ordinal lookup tables used by the enum switches of this package.
public final class MerchantTypeSwitchMaps {
    /**
     * Unlike the others, this table is created in its field initializer. That initializer runs
     * before the static block because of textual order, so the block can fill it. Example: the
     * slot at MerchantCategory.HAWKER.ordinal() holds 3, so a switch reading this table takes its
     * third case.
     */
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory = new int[MerchantCategory.values().length];
    /**
     * This table and the later one with a trailing dollar are both indexed by HawkerRole ordinals,
     * with LICENSEE mapping to 1 and ASSISTANT to 2.
     */
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$LicenseHolderType;
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$;
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$;
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$$;
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$CompanyListingType;
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$data$BusinessStructure;
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$LicenseHolderType$;
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$$$;

    static {
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory[MerchantCategory.SME.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory[MerchantCategory.TAXI_DRIVER.ordinal()] = 2;
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory[MerchantCategory.HAWKER.ordinal()] = 3;
        $SwitchMap$com$brabeto$oepay$mportal$registration$LicenseHolderType = new int[HawkerRole.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$registration$LicenseHolderType[HawkerRole.LICENSEE.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$registration$LicenseHolderType[HawkerRole.ASSISTANT.ordinal()] = 2;
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$ = new int[MerchantCategory.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$[MerchantCategory.SME.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$[MerchantCategory.TAXI_DRIVER.ordinal()] = 2;
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$[MerchantCategory.HAWKER.ordinal()] = 3;
        // The second and third MerchantCategory variants map only SME, to 1. TAXI_DRIVER and
        // HAWKER read 0 in them, so a switch using either table treats those two as its default.
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$ = new int[MerchantCategory.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$[MerchantCategory.SME.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$$ = new int[MerchantCategory.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$$[MerchantCategory.SME.ordinal()] = 1;
        // Indexed by CompanyType ordinals: PRIVATE maps to 1, LISTED maps to 2, and any other
        // constant reads 0.
        $SwitchMap$com$brabeto$oepay$mportal$registration$CompanyListingType = new int[CompanyType.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$registration$CompanyListingType[CompanyType.PRIVATE.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$registration$CompanyListingType[CompanyType.LISTED.ordinal()] = 2;
        // Indexed by BusinessType ordinals: SOLE_PROPRIETORSHIP maps to 1, PARTNERSHIP to 2 and
        // LIMITED_COMPANY to 3.
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$BusinessStructure = new int[BusinessType.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$BusinessStructure[BusinessType.SOLE_PROPRIETORSHIP.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$BusinessStructure[BusinessType.PARTNERSHIP.ordinal()] = 2;
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$BusinessStructure[BusinessType.LIMITED_COMPANY.ordinal()] = 3;
        // The HawkerRole tables are separate per switch. Each switch has its own table even
        // though their contents are equal.
        $SwitchMap$com$brabeto$oepay$mportal$registration$LicenseHolderType$ = new int[HawkerRole.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$registration$LicenseHolderType$[HawkerRole.LICENSEE.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$registration$LicenseHolderType$[HawkerRole.ASSISTANT.ordinal()] = 2;
        // Repeats the three-case mapping of the first MerchantCategory table. If a case is added
        // to a switch, the table that switch reads must gain the matching entry, or the new
        // constant reads 0 and falls to the default branch.
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$$$ = new int[MerchantCategory.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$$$[MerchantCategory.SME.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$$$[MerchantCategory.TAXI_DRIVER.ordinal()] = 2;
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$$$[MerchantCategory.HAWKER.ordinal()] = 3;
    }
}
