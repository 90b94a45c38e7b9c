/*
 * Holds three separate int tables, each sized to AccountType.values().length and each mapping SME,
 * TAXI_DRIVER and HAWKER to 1, 2 and 3. A reader indexes a table with a constant's ordinal and
 * branches on the number it gets. The first table is created in its own declaration, and the other
 * two are created in the static block. All three are filled once, when the class is initialized.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import com.brabeto.oepay.mportal.data.account.AccountType;

// Ordinal-to-case tables used by switch statements over AccountType.
public final class AccountTypeSwitchMapHolder {
   /**
    * Any AccountType constant other than the three listed keeps Java's default 0, a number that no
    * entry uses.
    */
   public static final int[] $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType = new int[AccountType.values().length];
   public static final int[] $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType$;
   public static final int[] $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType$$;

   static {
      $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType[AccountType.SME.ordinal()] = 1;
      $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType[AccountType.TAXI_DRIVER.ordinal()] = 2;
      $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType[AccountType.HAWKER.ordinal()] = 3;
      // This blank final must be assigned before its entries are written, because Java rejects any
      // use of a blank final before it is definitely assigned.
      $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType$ = new int[AccountType.values().length];
      $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType$[AccountType.SME.ordinal()] = 1;
      $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType$[AccountType.TAXI_DRIVER.ordinal()] = 2;
      $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType$[AccountType.HAWKER.ordinal()] = 3;
      $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType$$ = new int[AccountType.values().length];
      $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType$$[AccountType.SME.ordinal()] = 1;
      $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType$$[AccountType.TAXI_DRIVER.ordinal()] = 2;
      $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType$$[AccountType.HAWKER.ordinal()] = 3;
   }
}
