/*
 * Turns an AuthorizeDevicePojo delivered by the platform into the result of a suspended call. run
 * converts it to a RegistrationActivationCodeResponse and resumes the stored continuation with
 * ApiResult.Success, or with ApiResult.Failure when fromAuthorizeDevicePojo returns null.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.AuthorizeDevicePojo;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class AuthorizeDeviceCallback extends CodeBlock<AuthorizeDevicePojo> {
   final Continuation continuation;

   AuthorizeDeviceCallback(Continuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public void run(AuthorizeDevicePojo pojo) {
      RegistrationActivationCodeResponse authorization = RegistrationActivationCodeResponse.Companion.fromAuthorizeDevicePojo(pojo);
      Continuation cont;
      Result.Companion companion;
      // Both branches resume the continuation exactly once, so the waiting caller always receives
      // either Success or Failure and never stays suspended.
      if(authorization != null) {
         cont = this.continuation;
         com.brabeto.oepay.mportal.result.ApiResult.Success success = new com.brabeto.oepay.mportal.result.ApiResult.Success(authorization);
         companion = Result.Companion;
         cont.resumeWith(success);
      } else {
         // pojo could not be converted
         cont = this.continuation;
         // The failure carries a new ApplicationFailure rather than a platform error, because no
         // ApplicationError exists on this path.
         com.brabeto.oepay.mportal.result.ApiResult.Failure failure = new com.brabeto.oepay.mportal.result.ApiResult.Failure(new com.brabeto.oepay.mportal.exception.ApplicationFailure(null, 1, null));
         companion = Result.Companion;
         cont.resumeWith(failure);
      }

   }
}
