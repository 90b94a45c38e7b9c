/*
 * Turns a click on the bank statement image into a new RegistrationDocument of type
 * BANK_STATEMENT, with second argument 1 and false. It hands that document to a one-argument
 * callback.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui.view;

import android.view.View;

import com.brabeto.oepay.mportal.registration2.DocumentType;
import com.brabeto.oepay.mportal.registration2.RegistrationDocument;

final class BankStatementClickListener implements View.OnClickListener {
   final kotlin.jvm.functions.Function1 listener;

   @Override
   public final void onClick(View it) {
      kotlin.jvm.functions.Function1 listener = this.listener;
      // With a null listener the click is ignored. Otherwise each click builds a new document
      // instead of reusing one.
      if (listener != null) {
         // mask 4: the third constructor argument takes its default
         listener.a(new RegistrationDocument(DocumentType.BANK_STATEMENT, 1, false, 4, null));
      }

   }

   BankStatementClickListener(kotlin.jvm.functions.Function1 listener) {
      this.listener = listener;
   }
}
