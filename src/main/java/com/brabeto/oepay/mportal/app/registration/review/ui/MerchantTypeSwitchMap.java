/*
 * Holds six lookup tables, each indexed by a MerchantCategory ordinal and sized to the number of
 * categories, that turn a category into a small case number. Two tables list only TAXI_DRIVER and
 * HAWKER; the other four also list SME. Any category not written into a table reads 0, matching no
 * case.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

// Ordinal lookup tables for switches over MerchantCategory.
public final class MerchantTypeSwitchMap {
   /**
    * First table: TAXI_DRIVER gives 1 and HAWKER gives 2, so SME and every other category give 0.
    * Because the length follows values(), a new category fits without resizing but reads 0 until
    * an entry is written here.
    */
   public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory = new int[MerchantCategory.values().length];
   public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$;
   public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$;
   public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$$;
   public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$$$;
   public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$$$$;

   static {
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory[MerchantCategory.TAXI_DRIVER.ordinal()] = 1;
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory[MerchantCategory.HAWKER.ordinal()] = 2;
      // Tables two to five share one mapping, SME 1, TAXI_DRIVER 2, HAWKER 3; for example, HAWKER
      // reads 3 from each of them.
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$ = new int[MerchantCategory.values().length];
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$[MerchantCategory.SME.ordinal()] = 1;
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$[MerchantCategory.TAXI_DRIVER.ordinal()] = 2;
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$[MerchantCategory.HAWKER.ordinal()] = 3;
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$ = new int[MerchantCategory.values().length];
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$[MerchantCategory.SME.ordinal()] = 1;
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$[MerchantCategory.TAXI_DRIVER.ordinal()] = 2;
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$[MerchantCategory.HAWKER.ordinal()] = 3;
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$$ = new int[MerchantCategory.values().length];
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$$[MerchantCategory.SME.ordinal()] = 1;
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$$[MerchantCategory.TAXI_DRIVER.ordinal()] = 2;
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$$[MerchantCategory.HAWKER.ordinal()] = 3;
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$$$ = new int[MerchantCategory.values().length];
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$$$[MerchantCategory.SME.ordinal()] = 1;
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$$$[MerchantCategory.TAXI_DRIVER.ordinal()] = 2;
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$$$[MerchantCategory.HAWKER.ordinal()] = 3;
      // The sixth table repeats the first table's mapping, with SME again left at 0.
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$$$$ = new int[MerchantCategory.values().length];
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$$$$[MerchantCategory.TAXI_DRIVER.ordinal()] = 1;
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantCategory$$$$$[MerchantCategory.HAWKER.ordinal()] = 2;
   }
}
