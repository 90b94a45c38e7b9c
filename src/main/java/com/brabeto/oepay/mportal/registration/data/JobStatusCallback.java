/*
 * Reads the job status from a RegSendMerchantRegInfoPojo and resumes a suspended call with the
 * matching RegistrationStage. On a match the continuation gets ApiResult.Success with the stage;
 * if the status is absent or matches no constant, it gets ApiResult.Failure with a new
 * ApplicationFailure.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.RegSendMerchantRegInfoPojo;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class JobStatusCallback extends CodeBlock<RegSendMerchantRegInfoPojo> {
   final Continuation continuation;

   JobStatusCallback(Continuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public void run(RegSendMerchantRegInfoPojo pojo) {
      try {
         // Enum.valueOf needs the exact constant name, case included. It throws
         // IllegalArgumentException when the name matches no constant and NullPointerException
         // when it is null; a null pojo also raises NullPointerException at getJobStatus. The
         // catch below handles every one of these.
         RegistrationStage stage = RegistrationStage.valueOf(pojo.getJobStatus());
         Continuation cont = this.continuation;
         com.brabeto.oepay.mportal.result.ApiResult.Success success = new com.brabeto.oepay.mportal.result.ApiResult.Success(stage);
         Result.Companion companion = Result.Companion;
         cont.resumeWith(success);
      } catch (IllegalArgumentException | NullPointerException e) {
         // job status missing or not matching any stage
         Continuation cont = this.continuation;
         com.brabeto.oepay.mportal.result.ApiResult.Failure failure = new com.brabeto.oepay.mportal.result.ApiResult.Failure(new com.brabeto.oepay.mportal.exception.ApplicationFailure(null, 1, null));
         Result.Companion companion = Result.Companion;
         cont.resumeWith(failure);
      }

   }
}
