/*
 * Maps an account type to its settlement account title, using the review fragment's string
 * resources.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.classification.AccountType;

final class AccountTypeTitleLambda extends Lambda<String> implements Function1<AccountType, String> {
   final MerchantProfileReviewFragment fragment;

   @Override
   public final String invoke(AccountType accountType) {
      String title;
      // A null type yields a null title instead of throwing.
      if(accountType != null) {
         switch(accountType) {
         case PERSONAL:
            title = this.fragment.getString(R.string.registration_bank_settlement_personal_account_title);
            break;
         case CORPORATE:
            title = this.fragment.getString(R.string.registration_bank_settlement_corporate_account_title);
            break;
         default:
            // Any enum constant other than PERSONAL and CORPORATE ends here and throws, so a new
            // account type needs its own case above.
            throw new NoWhenBranchMatchedException();
         }
      } else {
         title = null;
      }

      return title;
   }

   AccountTypeTitleLambda(MerchantProfileReviewFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
