/*
 * Lookup table from RegistrationStage ordinal to a case number: NONE gives 1, CANCELLED gives 2,
 * VERIFY_PHONE gives 3 and VERIFY_EMAIL gives 4.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import com.brabeto.oepay.mportal.registration2.RegistrationStage;

public final class AccountSetupStateSwitchMap {
   /**
    * Sized from values() so every stage has a slot; stages not set below, such as DECLINED, keep
    * 0.
    */
   public static final int[] $SwitchMap$com$brabeto$oepay$mportal$domain$registration$RegistrationStage = new int[RegistrationStage.values().length];

   static {
      $SwitchMap$com$brabeto$oepay$mportal$domain$registration$RegistrationStage[RegistrationStage.NONE.ordinal()] = 1;
      $SwitchMap$com$brabeto$oepay$mportal$domain$registration$RegistrationStage[RegistrationStage.CANCELLED.ordinal()] = 2;
      $SwitchMap$com$brabeto$oepay$mportal$domain$registration$RegistrationStage[RegistrationStage.VERIFY_PHONE.ordinal()] = 3;
      $SwitchMap$com$brabeto$oepay$mportal$domain$registration$RegistrationStage[RegistrationStage.VERIFY_EMAIL.ordinal()] = 4;
   }
}
