/*
 * Turns a click on the first IRD image into a new RegistrationDocument of type IRD_PAGE1 with
 * second argument 1. It hands that document to a one-argument callback.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui.view;

import android.view.View;

import com.brabeto.oepay.mportal.registration2.DocumentType;
import com.brabeto.oepay.mportal.registration2.RegistrationDocument;

final class IrdPage1ClickListener implements View.OnClickListener {
   final kotlin.jvm.functions.Function1 listener;

   @Override
   public final void onClick(View it) {
      kotlin.jvm.functions.Function1 listener = this.listener;
      // A null listener makes the click a no-op. The 1 here matches the page number, as
      // IrdPage2ClickListener and IrdPage3ClickListener pass 2 and 3.
      if (listener != null) {
         // mask 4: the third constructor argument takes its default
         listener.a(new RegistrationDocument(DocumentType.IRD_PAGE1, 1, false, 4, null));
      }

   }

   IrdPage1ClickListener(kotlin.jvm.functions.Function1 listener) {
      this.listener = listener;
   }
}
