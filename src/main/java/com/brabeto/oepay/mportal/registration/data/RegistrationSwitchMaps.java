/*
 * Builds, once at class load, one int table per registration enum (MerchantCategory, BusinessType,
 * AccountType, CompanyType, HawkerRole). Each table turns a constant's ordinal into a case number
 * counted from 1 in the order listed, so switches over these enums can branch on fixed ints. Each
 * array is sized from values().length; a slot not assigned here stays 0, which no case number
 * uses.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.oepay.mportal.classification.AccountType;
import com.brabeto.oepay.mportal.classification.CompanyType;
import com.brabeto.oepay.mportal.classification.HawkerRole;

public final class RegistrationSwitchMaps {

    /**
     * The only table created in its declaration; the other four final fields are each assigned
     * once inside the static block, before their entries are written.
     */
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory = new int[MerchantCategory.values().length];
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$data$BusinessType;
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$AccountType;
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$CompanyType;
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$HawkerRole;

    static {
        // Example: SME is 1, TAXI_DRIVER 2 and HAWKER 3 whatever their actual ordinals, so a case
        // 3 in a switch over this table means HAWKER.
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory[MerchantCategory.SME.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory[MerchantCategory.TAXI_DRIVER.ordinal()] = 2;
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory[MerchantCategory.HAWKER.ordinal()] = 3;
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$BusinessType = new int[BusinessType.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$BusinessType[BusinessType.SOLE_PROPRIETORSHIP.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$BusinessType[BusinessType.PARTNERSHIP.ordinal()] = 2;
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$BusinessType[BusinessType.LIMITED_COMPANY.ordinal()] = 3;
        $SwitchMap$com$brabeto$oepay$mportal$registration$AccountType = new int[AccountType.values().length];
        // Same numbers as BankAccountTypeSwitchMap gives: PERSONAL 1, CORPORATE 2.
        $SwitchMap$com$brabeto$oepay$mportal$registration$AccountType[AccountType.PERSONAL.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$registration$AccountType[AccountType.CORPORATE.ordinal()] = 2;
        $SwitchMap$com$brabeto$oepay$mportal$registration$CompanyType = new int[CompanyType.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$registration$CompanyType[CompanyType.LISTED.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$registration$CompanyType[CompanyType.PRIVATE.ordinal()] = 2;
        $SwitchMap$com$brabeto$oepay$mportal$registration$HawkerRole = new int[HawkerRole.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$registration$HawkerRole[HawkerRole.ASSISTANT.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$registration$HawkerRole[HawkerRole.LICENSEE.ordinal()] = 2;
    }
}
