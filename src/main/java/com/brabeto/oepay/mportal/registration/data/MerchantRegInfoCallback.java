/*
 * Builds a RegistrationResult from a RegSendMerchantRegInfoPojo and resumes the waiting coroutine
 * with ApiResult.Success. The date-time parser it needs comes from the remote data source that
 * belongs to the RegistrationResultCoroutine passed in as session.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.RegSendMerchantRegInfoPojo;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class MerchantRegInfoCallback extends CodeBlock<RegSendMerchantRegInfoPojo> {
   final Continuation continuation;
   /**
    * Kept only so that run can reach session.remoteDataSource for its date-time parser.
    */
   final RegistrationResultCoroutine session;

   MerchantRegInfoCallback(Continuation continuation, RegistrationResultCoroutine session) {
      this.continuation = continuation;
      this.session = session;
   }

   @Override
   public void run(RegSendMerchantRegInfoPojo pojo) {
      // The parser is read when run is called, not when the callback is built, so fromPojo uses
      // the data source's parser as it is at that moment.
      RegistrationResult registrationResult = RegistrationResult.Companion.fromPojo(pojo, RegistrationRemoteDataSource.getDateTimeParser(this.session.remoteDataSource));
      Continuation cont = this.continuation;
      com.brabeto.oepay.mportal.result.ApiResult.Success success = new com.brabeto.oepay.mportal.result.ApiResult.Success(registrationResult);
      Result.Companion companion = Result.Companion;
      cont.resumeWith(success);
   }
}
