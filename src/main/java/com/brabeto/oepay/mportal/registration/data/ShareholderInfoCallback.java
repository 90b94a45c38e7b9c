/*
 * Converts a shareholder pojo delivered by a callback into a RegistrationShareholder and resumes
 * the waiting coroutine. A successful conversion produces ApiResult.Success, while a null from
 * fromPojo produces ApiResult.Failure. The date-time parser comes from the data source of the
 * SetShareholderLambda.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.RegShareholderInfoPojo;
import com.brabeto.oepay.mportal.result.ApiResult;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;

import kotlin.coroutines.Continuation;

public final class ShareholderInfoCallback extends CodeBlock<RegShareholderInfoPojo> {
   final Continuation continuation;
   final SetShareholderLambda shareholderRegistration;

   @Override
   public void run(RegShareholderInfoPojo arg) {
      RegistrationShareholder pojo = RegistrationShareholder.Companion.fromPojo(arg, RegistrationRemoteDataSource.getDateTimeParser(this.shareholderRegistration.dataSource));
      Object result;
      // A pojo that fromPojo cannot convert comes back as null, so the caller receives a Failure
      // rather than a Success holding null.
      if (pojo != null) {
         result = new ApiResult.Success<>(pojo);
         this.continuation.resumeWith(result);
      } else {
         result = new ApiResult.Failure(new ApplicationFailure(null, 1, null));
         this.continuation.resumeWith(result);
      }

   }

   ShareholderInfoCallback(Continuation continuation, SetShareholderLambda shareholderRegistration) {
      this.continuation = continuation;
      this.shareholderRegistration = shareholderRegistration;
   }
}
