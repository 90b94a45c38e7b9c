/*
 * A CodeBlock that receives an ApplicationError and passes it to the shared
 * ApplicationErrorHandler together with the owning activity. How the error is shown or acted on is
 * left to that handler, working in this activity's context.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.errorhandling.ApplicationErrorHandler;

public final class LoginErrorBlock extends CodeBlock<ApplicationError> {
   final OwnerLoginActivity activity;

   @Override
   public void run(ApplicationError applicationError) {
      // Mask 12 leaves the last two handler arguments at their defaults
      ApplicationErrorHandler.handleActivityError$default(ApplicationErrorHandler.INSTANCE, applicationError, this.activity, null, null, 12, null);
   }

   LoginErrorBlock(OwnerLoginActivity activity) {
      super();
      this.activity = activity;
   }
}
