/*
 * Completes a suspended document-list request. run maps the EditDocListPojo with
 * UploadMerchantDocumentResponse.fromPojo and resumes the stored continuation with
 * ApiResult.Success.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.EditDocListPojo;
import com.brabeto.oepay.mportal.merchant.profile.edit.data.UploadMerchantDocumentResponse;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class EditDocListCallback extends CodeBlock<EditDocListPojo> {
   final Continuation continuation;

   EditDocListCallback(Continuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public void run(EditDocListPojo arg) {
      Continuation cont = this.continuation;
      // Success is used on every path here, so any case of an unusable pojo has to be dealt with
      // inside fromPojo.
      com.brabeto.oepay.mportal.result.ApiResult.Success success = new com.brabeto.oepay.mportal.result.ApiResult.Success(UploadMerchantDocumentResponse.Companion.fromPojo(arg));
      Result.Companion companion = Result.Companion;
      cont.resumeWith(success);
   }
}
