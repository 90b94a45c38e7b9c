/*
 * Builds five ordinal-indexed int arrays when the class loads: three over MerchantType, one over
 * BizCat and one over EntityType. Each translates an enum constant into a small case number, so a
 * switch can branch on that number. Each array is sized by values().length, and only three
 * constants per enum receive a number; any other constant reads as 0, outside the 1 to 3 used
 * here.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.pojo.authenticate.BizCat;
import com.brabeto.mpcore.pojo.authenticate.EntityType;

// Ordinal lookup tables used by switch statements over these enums.
public final class EnumSwitchMaps {
   /**
    * Unlike the other four arrays, this one is allocated at declaration; the rest are created
    * inside the static block before their first store.
    */
   public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantType = new int[MerchantType.values().length];
   public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantType$;
   public static final int[] $SwitchMap$com$brabeto$mpcore$pojo$authenticate$BizCat;
   public static final int[] $SwitchMap$com$brabeto$mpcore$pojo$authenticate$EntityType;
   public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantType$$;

   static {
      // If SME had ordinal 0, this would set element 0 to 1, so a switch reading the element at
      // SME.ordinal() takes case 1.
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantType[MerchantType.SME.ordinal()] = 1;
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantType[MerchantType.TAXI_DRIVER.ordinal()] = 2;
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantType[MerchantType.HAWKER.ordinal()] = 3;
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantType$ = new int[MerchantType.values().length];
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantType$[MerchantType.SME.ordinal()] = 1;
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantType$[MerchantType.TAXI_DRIVER.ordinal()] = 2;
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantType$[MerchantType.HAWKER.ordinal()] = 3;
      // BizCat uses TAXI where MerchantType uses TAXI_DRIVER, but both map to case 2.
      $SwitchMap$com$brabeto$mpcore$pojo$authenticate$BizCat = new int[BizCat.values().length];
      $SwitchMap$com$brabeto$mpcore$pojo$authenticate$BizCat[BizCat.SME.ordinal()] = 1;
      $SwitchMap$com$brabeto$mpcore$pojo$authenticate$BizCat[BizCat.TAXI.ordinal()] = 2;
      $SwitchMap$com$brabeto$mpcore$pojo$authenticate$BizCat[BizCat.HAWKER.ordinal()] = 3;
      $SwitchMap$com$brabeto$mpcore$pojo$authenticate$EntityType = new int[EntityType.values().length];
      $SwitchMap$com$brabeto$mpcore$pojo$authenticate$EntityType[EntityType.SOLE_PROP.ordinal()] = 1;
      $SwitchMap$com$brabeto$mpcore$pojo$authenticate$EntityType[EntityType.PARTNERSHIP.ordinal()] = 2;
      $SwitchMap$com$brabeto$mpcore$pojo$authenticate$EntityType[EntityType.LIMITED.ordinal()] = 3;
      // The three MerchantType tables hold identical values, SME 1, TAXI_DRIVER 2, HAWKER 3, so a
      // switch over any of them sees the same numbering.
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantType$$ = new int[MerchantType.values().length];
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantType$$[MerchantType.SME.ordinal()] = 1;
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantType$$[MerchantType.TAXI_DRIVER.ordinal()] = 2;
      $SwitchMap$com$brabeto$oepay$mportal$registration$data$MerchantType$$[MerchantType.HAWKER.ordinal()] = 3;
   }
}
