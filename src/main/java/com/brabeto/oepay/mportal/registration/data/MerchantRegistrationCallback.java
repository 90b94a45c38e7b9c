/*
 * Maps a merchant-registration response into a RegistrationResult and resumes the waiting
 * coroutine with it as an ApiResult.Success.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.RegSendMerchantRegInfoPojo;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class MerchantRegistrationCallback extends CodeBlock<RegSendMerchantRegInfoPojo> {
   final Continuation continuation;
   /**
    * The data source that created this callback, kept so its date-time parser can be used when
    * mapping.
    */
   final RegistrationRemoteDataSource parent;

   MerchantRegistrationCallback(Continuation continuation, RegistrationRemoteDataSource parent) {
      this.continuation = continuation;
      this.parent = parent;
   }

   @Override
   public void run(RegSendMerchantRegInfoPojo pojo) {
      RegistrationResult.Companion companion = RegistrationResult.Companion;
      // The parser is fetched from the parent through a static accessor and handed to fromPojo to
      // read date-time values in the response.
      RegistrationResult result = companion.fromPojo(pojo, RegistrationRemoteDataSource.getDateTimeParser(this.parent));
      Continuation continuation = this.continuation;
      // Success is sent unconditionally; whatever fromPojo returns is wrapped as is.
      ApiResult.Success success = new ApiResult.Success<>(result);
      continuation.resumeWith(success);
   }
}
