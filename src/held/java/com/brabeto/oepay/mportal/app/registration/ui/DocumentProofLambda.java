/*
 * Wraps a RegistrationStepsActivity so that invoking it with no arguments opens the DOCUMENT_PROOF
 * step through the activity's static openStep and returns Unit.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import com.brabeto.oepay.mportal.registration2.RegistrationStep;

final class DocumentProofLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   final RegistrationStepsActivity activity;

   DocumentProofLambda(RegistrationStepsActivity activity) {
      // An arity of 0 matches the no-argument a().
      super(0);
      this.activity = activity;
   }

   @Override
   public Object a() {
      this.openDocumentProof();
      return kotlin.Unit.INSTANCE;
   }

   public final void openDocumentProof() {
      RegistrationStepsActivity.openStep(this.activity, RegistrationStep.DOCUMENT_PROOF);
   }
}
