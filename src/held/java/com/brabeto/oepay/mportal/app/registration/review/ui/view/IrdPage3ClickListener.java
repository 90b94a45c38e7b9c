/*
 * Turns a click on the third IRD image into a new RegistrationDocument of type IRD_PAGE3 with
 * second argument 3. It hands that document to a one-argument callback.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui.view;

import android.view.View;

import com.brabeto.oepay.mportal.registration2.DocumentType;
import com.brabeto.oepay.mportal.registration2.RegistrationDocument;

final class IrdPage3ClickListener implements View.OnClickListener {
   final kotlin.jvm.functions.Function1 listener;

   @Override
   public final void onClick(View it) {
      kotlin.jvm.functions.Function1 listener = this.listener;
      // With a null listener nothing happens. Otherwise each click sends a freshly built document
      // whose 3 matches its page.
      if (listener != null) {
         // mask 4: the third constructor argument takes its default
         listener.a(new RegistrationDocument(DocumentType.IRD_PAGE3, 3, false, 4, null));
      }

   }

   IrdPage3ClickListener(kotlin.jvm.functions.Function1 listener) {
      this.listener = listener;
   }
}
