/*
 * Builds lookup tables once, when the class loads, that turn an enum constant's ordinal into a
 * small fixed case number. There are two tables for MerchantCategory with identical contents and
 * one for Gender. Example: the slot at HAWKER's ordinal holds 3, and the slot at FEMALE's holds 2.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.classification.Gender;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

public final class ShareholderEnumMappings
{
  public static final int[] $SwitchMap$com$brabeto$oepay$mportal$profile$category$MerchantCategory;
  public static final int[] $SwitchMap$com$brabeto$oepay$mportal$profile$Gender;
  public static final int[] $SwitchMap$com$brabeto$oepay$mportal$profile$category$MerchantCategory$;
  
  static
  {
    // Each table is sized with values().length, so every constant has a slot. Any constant not
    // listed keeps the default 0.
    int[] categoryMap = new int[MerchantCategory.values().length];
    categoryMap[MerchantCategory.SME.ordinal()] = 1;
    categoryMap[MerchantCategory.TAXI_DRIVER.ordinal()] = 2;
    categoryMap[MerchantCategory.HAWKER.ordinal()] = 3;
    $SwitchMap$com$brabeto$oepay$mportal$profile$category$MerchantCategory = categoryMap;
    $SwitchMap$com$brabeto$oepay$mportal$profile$Gender = new int[Gender.values().length];
    $SwitchMap$com$brabeto$oepay$mportal$profile$Gender[Gender.MALE.ordinal()] = 1;
    $SwitchMap$com$brabeto$oepay$mportal$profile$Gender[Gender.FEMALE.ordinal()] = 2;
    // This second MerchantCategory table repeats the same 1, 2, 3 numbering as the first.
    $SwitchMap$com$brabeto$oepay$mportal$profile$category$MerchantCategory$ = new int[MerchantCategory.values().length];
    $SwitchMap$com$brabeto$oepay$mportal$profile$category$MerchantCategory$[MerchantCategory.SME.ordinal()] = 1;
    $SwitchMap$com$brabeto$oepay$mportal$profile$category$MerchantCategory$[MerchantCategory.TAXI_DRIVER.ordinal()] = 2;
    $SwitchMap$com$brabeto$oepay$mportal$profile$category$MerchantCategory$[MerchantCategory.HAWKER.ordinal()] = 3;
  }
}
