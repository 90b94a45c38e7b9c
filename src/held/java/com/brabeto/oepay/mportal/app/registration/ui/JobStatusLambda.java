/*
 * Takes a RegSendMerchantRegInfoPojo, maps its job status string onto a RegistrationStage, stores
 * that stage on the activity's RegistrationData, and then invokes onComplete. The stage is written
 * before onComplete runs, so by the time the completion callback starts, the registration data
 * already holds the new stage.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import com.brabeto.mpcore.pojo.authenticate.RegSendMerchantRegInfoPojo;
import com.brabeto.oepay.mportal.registration2.RegistrationData;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;

final class JobStatusLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   final RegistrationStepsActivity activity;
   final kotlin.jvm.functions.Function0 onComplete;

   JobStatusLambda(RegistrationStepsActivity activity, kotlin.jvm.functions.Function0 onComplete) {
      super(1);
      this.activity = activity;
      this.onComplete = onComplete;
   }

   @Override
   public Object a(Object pojo) {
      this.updateJobStatus((RegSendMerchantRegInfoPojo)pojo);
      return kotlin.Unit.INSTANCE;
   }

   public final void updateJobStatus(RegSendMerchantRegInfoPojo pojo) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pojo, "pojo");
      RegistrationData registrationData = this.activity.getRegistrationData();
      String jobStatus = pojo.getJobStatus();
      // NONE is stored whenever the scan below ends without a match.
      RegistrationStage defaultStage = RegistrationStage.NONE;
      RegistrationStage[] stages = RegistrationStage.values();
      int length = stages.length;
      int index = 0;

      // Look up the stage whose name matches the job status
      RegistrationStage stage;
      // Scans the stages in declaration order and stops at the first match. If every stage is
      // checked without a match, stage is left null.
      while(true) {
         if(index >= length) {
            stage = null;
            break;
         }

         stage = stages[index];
         if(kotlin.e.b.m.a(stage.name(), jobStatus)) {
            break;
         }

         ++index;
      }

      // For example, a status that matches no stage name runs the scan through all stages, leaves
      // stage null, and stores NONE here.
      registrationData.setRegistrationState(stage == null ? defaultStage : stage);
      // This runs only after the state is set.
      this.onComplete.a();
   }
}
