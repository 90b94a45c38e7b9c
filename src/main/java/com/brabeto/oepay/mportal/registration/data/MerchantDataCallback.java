/*
 * Completes a suspended coroutine with option lists from a library response: the response is
 * mapped to OptionData, and the waiting continuation gets Success with it or Failure if the
 * mapping gives nothing.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.GetAllListData2Pojo;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;
import com.brabeto.oepay.mportal.option.OptionData;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class MerchantDataCallback extends CodeBlock<GetAllListData2Pojo> {
   /**
    * The coroutine awaiting the option data; it must be resumed at most once, so one run call per
    * request.
    */
   final Continuation continuation;

   MerchantDataCallback(Continuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public void run(GetAllListData2Pojo pojo) {
      OptionData optionData = OptionData.Companion.fromPojo(pojo);
      // Null from fromPojo is the only failure path here; in that case the caller gets an
      // ApplicationFailure rather than partial data.
      if(optionData != null) {
         Continuation continuation = this.continuation;
         ApiResult.Success success = new ApiResult.Success<>(optionData);
         // The whole OptionData is delivered, unlike the shareholder callback, which extracts only
         // one list from it.
         continuation.resumeWith(success);
      } else {
         Continuation continuation = this.continuation;
         ApiResult.Failure failure = new ApiResult.Failure(new ApplicationFailure(null, 1, null));
         continuation.resumeWith(failure);
      }

   }
}
