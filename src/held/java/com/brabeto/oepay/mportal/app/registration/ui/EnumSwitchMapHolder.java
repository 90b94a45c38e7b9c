/*
 * Builds eight int tables, each sized to its enum's values().length, that turn a constant's
 * ordinal into a small case number. There are three tables for AccountType, three for
 * RegistrationStep and two for RegistrationStage. The static block fills all of them once, in
 * declaration order, before any caller can read them. A reader indexes a table with
 * constant.ordinal() and branches on the result, and any slot left unassigned keeps Java's default
 * 0. A case number belongs to one table only, so the same constant can give different numbers in
 * different tables, as the two stage tables show.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import com.brabeto.oepay.mportal.data.account.AccountType;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;
import com.brabeto.oepay.mportal.registration2.RegistrationStep;

// Ordinal-to-case tables used by switch statements over these enums.
public final class EnumSwitchMapHolder {
   /**
    * Unlike the other seven tables, this one is created in its declaration; the rest are blank
    * finals that the static block must assign exactly once. It maps SME, TAXI_DRIVER and HAWKER to
    * 1, 2 and 3.
    */
   public static final int[] $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType = new int[AccountType.values().length];
   /**
    * This table and the next hold the same mapping (SME 1, TAXI_DRIVER 2, HAWKER 3) as the first,
    * each in its own array. An edit to one table does not carry over to the others.
    */
   public static final int[] $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType$;
   public static final int[] $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType$$;
   /**
    * Maps ACCOUNT_SETUP, DOCUMENT_PROOF, MERCHANT_PROFILE, BUSINESS_INFORMATION and
    * BANK_SETTLEMENT to 1 through 5, in that order. The two later step tables repeat this mapping
    * exactly.
    */
   public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStep;
   /**
    * Maps eighteen RegistrationStage constants to 1 through 18, starting with CANCELLED 1,
    * DECLINED 2 and NONE 3. SET_EDD_QA and PENDING_EDD_QA get no entry here, so they read as 0.
    */
   public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage;
   public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStep$;
   public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStep$$;
   /**
    * This second stage table uses a different order: NONE 1, CANCELLED 2, DECLINED 3, then
    * VERIFY_PHONE 4 through REJECTED_DDA 18 as in the first table, plus SET_EDD_QA 19 and
    * PENDING_EDD_QA 20. For example, NONE reads 3 in the first stage table but 1 here, and
    * SET_EDD_QA reads 0 there but 19 here.
    */
   public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage$;

   static {
      // Each entry writes a case number into the slot given by the constant's ordinal; if SME sat
      // at ordinal 2, slot 2 would hold 1. Renaming or removing a listed constant stops this block
      // from compiling.
      $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType[AccountType.SME.ordinal()] = 1;
      $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType[AccountType.TAXI_DRIVER.ordinal()] = 2;
      $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType[AccountType.HAWKER.ordinal()] = 3;
      // This assignment must come before the entries below, because Java rejects any use of a
      // blank final before it is definitely assigned.
      $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType$ = new int[AccountType.values().length];
      $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType$[AccountType.SME.ordinal()] = 1;
      $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType$[AccountType.TAXI_DRIVER.ordinal()] = 2;
      $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType$[AccountType.HAWKER.ordinal()] = 3;
      $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType$$ = new int[AccountType.values().length];
      $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType$$[AccountType.SME.ordinal()] = 1;
      $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType$$[AccountType.TAXI_DRIVER.ordinal()] = 2;
      $SwitchMap$com$brabeto$oepay$mportal$data$account$AccountType$$[AccountType.HAWKER.ordinal()] = 3;
      // Because the table is sized by RegistrationStep.values().length, a new step constant fits
      // without an index error, but it reads 0 until an entry for it is added here.
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStep = new int[RegistrationStep.values().length];
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStep[RegistrationStep.ACCOUNT_SETUP.ordinal()] = 1;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStep[RegistrationStep.DOCUMENT_PROOF.ordinal()] = 2;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStep[RegistrationStep.MERCHANT_PROFILE.ordinal()] = 3;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStep[RegistrationStep.BUSINESS_INFORMATION.ordinal()] = 4;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStep[RegistrationStep.BANK_SETTLEMENT.ordinal()] = 5;
      // Eighteen writes follow. Any stage constant not listed, such as SET_EDD_QA, keeps 0, a
      // value that no entry in this table uses.
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage = new int[RegistrationStage.values().length];
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage[RegistrationStage.CANCELLED.ordinal()] = 1;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage[RegistrationStage.DECLINED.ordinal()] = 2;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage[RegistrationStage.NONE.ordinal()] = 3;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage[RegistrationStage.VERIFY_PHONE.ordinal()] = 4;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage[RegistrationStage.VERIFY_EMAIL.ordinal()] = 5;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage[RegistrationStage.SET_QA_INFO.ordinal()] = 6;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage[RegistrationStage.UPLOAD_BR.ordinal()] = 7;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage[RegistrationStage.UPLOAD_IRD_DOC.ordinal()] = 8;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage[RegistrationStage.UPLOAD_BANK_DOC.ordinal()] = 9;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage[RegistrationStage.SET_MERT_PROFILE.ordinal()] = 10;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage[RegistrationStage.SET_BO.ordinal()] = 11;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage[RegistrationStage.SET_BANK_ACC.ordinal()] = 12;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage[RegistrationStage.SET_CONTACT_INFO.ordinal()] = 13;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage[RegistrationStage.REVIEW.ordinal()] = 14;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage[RegistrationStage.PENDING.ordinal()] = 15;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage[RegistrationStage.APPROVED.ordinal()] = 16;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage[RegistrationStage.REJECTED.ordinal()] = 17;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage[RegistrationStage.REJECTED_DDA.ordinal()] = 18;
      // The second and third step tables are built from scratch with identical numbers, so a
      // reader of any of the three tables gets DOCUMENT_PROOF as 2.
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStep$ = new int[RegistrationStep.values().length];
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStep$[RegistrationStep.ACCOUNT_SETUP.ordinal()] = 1;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStep$[RegistrationStep.DOCUMENT_PROOF.ordinal()] = 2;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStep$[RegistrationStep.MERCHANT_PROFILE.ordinal()] = 3;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStep$[RegistrationStep.BUSINESS_INFORMATION.ordinal()] = 4;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStep$[RegistrationStep.BANK_SETTLEMENT.ordinal()] = 5;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStep$$ = new int[RegistrationStep.values().length];
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStep$$[RegistrationStep.ACCOUNT_SETUP.ordinal()] = 1;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStep$$[RegistrationStep.DOCUMENT_PROOF.ordinal()] = 2;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStep$$[RegistrationStep.MERCHANT_PROFILE.ordinal()] = 3;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStep$$[RegistrationStep.BUSINESS_INFORMATION.ordinal()] = 4;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStep$$[RegistrationStep.BANK_SETTLEMENT.ordinal()] = 5;
      // This is the last table built. It is the only stage table that covers SET_EDD_QA and
      // PENDING_EDD_QA, so its listed constants span 1 to 20.
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage$ = new int[RegistrationStage.values().length];
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage$[RegistrationStage.NONE.ordinal()] = 1;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage$[RegistrationStage.CANCELLED.ordinal()] = 2;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage$[RegistrationStage.DECLINED.ordinal()] = 3;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage$[RegistrationStage.VERIFY_PHONE.ordinal()] = 4;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage$[RegistrationStage.VERIFY_EMAIL.ordinal()] = 5;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage$[RegistrationStage.SET_QA_INFO.ordinal()] = 6;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage$[RegistrationStage.UPLOAD_BR.ordinal()] = 7;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage$[RegistrationStage.UPLOAD_IRD_DOC.ordinal()] = 8;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage$[RegistrationStage.UPLOAD_BANK_DOC.ordinal()] = 9;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage$[RegistrationStage.SET_MERT_PROFILE.ordinal()] = 10;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage$[RegistrationStage.SET_BO.ordinal()] = 11;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage$[RegistrationStage.SET_BANK_ACC.ordinal()] = 12;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage$[RegistrationStage.SET_CONTACT_INFO.ordinal()] = 13;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage$[RegistrationStage.REVIEW.ordinal()] = 14;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage$[RegistrationStage.PENDING.ordinal()] = 15;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage$[RegistrationStage.APPROVED.ordinal()] = 16;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage$[RegistrationStage.REJECTED.ordinal()] = 17;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage$[RegistrationStage.REJECTED_DDA.ordinal()] = 18;
      // With these two lines, every stage constant written in either stage table has a nonzero
      // slot here, while the first stage table leaves both of these constants at 0.
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage$[RegistrationStage.SET_EDD_QA.ordinal()] = 19;
      $SwitchMap$com$brabeto$oepay$mportal$registration$model$RegistrationStage$[RegistrationStage.PENDING_EDD_QA.ordinal()] = 20;
   }
}
