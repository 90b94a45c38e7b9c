/*
 * Extracts one option list from a library response and resumes the waiting coroutine with it. The
 * response goes through OptionData mapping, then getAatsOptions, and a null at either step yields
 * an ApiResult.Failure instead of a Success.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.GetAllListData2Pojo;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;
import com.brabeto.oepay.mportal.option.OptionData;
import com.brabeto.oepay.mportal.result.ApiResult;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class ShareholderListCallback extends CodeBlock<GetAllListData2Pojo> {
   /**
    * The coroutine awaiting the list; a continuation can be resumed only once.
    */
   final Continuation continuation;

   ShareholderListCallback(Continuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public void run(GetAllListData2Pojo pojo) {
      OptionData optionData = OptionData.Companion.fromPojo(pojo);
      List list;
      // A null OptionData short-circuits to a null list, so the single check below covers both a
      // failed mapping and a missing list.
      if(optionData != null) {
         list = optionData.getAatsOptions();
      } else {
         list = null;
      }

      // Example: the response maps to OptionData, but getAatsOptions returns null, so the caller
      // still gets Failure with a new ApplicationFailure.
      if(list != null) {
         Continuation continuation = this.continuation;
         ApiResult.Success success = new ApiResult.Success<>(list);
         continuation.resumeWith(success);
      } else {
         Continuation continuation = this.continuation;
         ApiResult.Failure failure = new ApiResult.Failure(new ApplicationFailure(null, 1, null));
         continuation.resumeWith(failure);
      }

   }
}
