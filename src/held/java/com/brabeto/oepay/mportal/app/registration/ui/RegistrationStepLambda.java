/*
 * A no-argument callback that calls the activity's static resumeRegistrationFlow for the wrapped
 * RegistrationStepsActivity and returns Unit.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

final class RegistrationStepLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   final RegistrationStepsActivity activity;

   RegistrationStepLambda(RegistrationStepsActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object a() {
      this.refreshStep();
      return kotlin.Unit.INSTANCE;
   }

   public final void refreshStep() {
      RegistrationStepsActivity.resumeRegistrationFlow(this.activity);
   }
}
