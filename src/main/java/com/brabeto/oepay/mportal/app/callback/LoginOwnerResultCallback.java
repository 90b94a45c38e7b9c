/*
 * Completes an owner login. run converts the AppResultPojo into a LoginOwnerResponse using the
 * date parser reached through the coroutine's getRemote(). It then resumes the stored continuation
 * with ApiResult.Success of that response.
 */
package com.brabeto.oepay.mportal.app.callback;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class LoginOwnerResultCallback extends CodeBlock<AppResultPojo> {
   final LoginOwnerCoroutine loginOwnerState;
   final Continuation continuation;

   LoginOwnerResultCallback(Continuation continuation, LoginOwnerCoroutine loginOwnerState) {
      super();
      this.continuation = continuation;
      this.loginOwnerState = loginOwnerState;
   }

   @Override
   public void run(AppResultPojo arg) {
      // The parser is needed because fromAppResult turns the deadline date string into a
      // LocalDate.
      DateTimeFormatHelper dateTimeParser = this.loginOwnerState.getRemote().getDateTimeParser();
      LoginOwnerResponse response = LoginOwnerResponse.Companion.fromAppResult(arg, dateTimeParser);
      Continuation cont = this.continuation;
      ApiResult.Success success = new ApiResult.Success<>(response);
      cont.resumeWith(success);
   }
}
