package com.brabeto.oepay.mportal.app.registration.ui;

/**
 * No-argument callback that resumes the registration flow on the activity it was built with.
 */
final class RegistrationStepLambda extends kotlin.e.b.n implements kotlin.e.a.a_2 {
   final RegistrationStepsActivity activity;

   RegistrationStepLambda(RegistrationStepsActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object a() {
      this.refreshStep();
      return kotlin.p.a;
   }

   public final void refreshStep() {
      RegistrationStepsActivity.resumeRegistrationFlow(this.activity);
   }
}
