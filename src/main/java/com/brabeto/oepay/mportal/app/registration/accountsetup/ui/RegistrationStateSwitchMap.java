/*
 * Lookup table from RegistrationStage ordinal to case numbers 1 to 6, in the order NONE,
 * CANCELLED, DECLINED, VERIFY_PHONE, VERIFY_EMAIL and SET_QA_INFO, the same six stages
 * RegistrationStateObserver names.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import com.brabeto.oepay.mportal.registration2.RegistrationStage;

public final class RegistrationStateSwitchMap {
   /**
    * One slot per stage from values(); for example the slot at VERIFY_EMAIL's ordinal holds 5, and
    * any stage not set below keeps 0, which no case number uses.
    */
   public static final int[] $SwitchMap$com$brabeto$oepay$mportal$domain$registration$RegistrationStage = new int[RegistrationStage.values().length];

   static {
      $SwitchMap$com$brabeto$oepay$mportal$domain$registration$RegistrationStage[RegistrationStage.NONE.ordinal()] = 1;
      $SwitchMap$com$brabeto$oepay$mportal$domain$registration$RegistrationStage[RegistrationStage.CANCELLED.ordinal()] = 2;
      $SwitchMap$com$brabeto$oepay$mportal$domain$registration$RegistrationStage[RegistrationStage.DECLINED.ordinal()] = 3;
      $SwitchMap$com$brabeto$oepay$mportal$domain$registration$RegistrationStage[RegistrationStage.VERIFY_PHONE.ordinal()] = 4;
      $SwitchMap$com$brabeto$oepay$mportal$domain$registration$RegistrationStage[RegistrationStage.VERIFY_EMAIL.ordinal()] = 5;
      $SwitchMap$com$brabeto$oepay$mportal$domain$registration$RegistrationStage[RegistrationStage.SET_QA_INFO.ordinal()] = 6;
   }
}
