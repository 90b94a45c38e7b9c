/*
 * Success callback for submitting answers: run converts the received pojo into a
 * SubmitEddAnswersResponse and resumes the continuation with ApiResult.Success, or with
 * ApiResult.Failure if the conversion throws.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.RegSendMerchantRegInfoPojo;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

public final class MerchantRegInfoBlock extends CodeBlock<RegSendMerchantRegInfoPojo> {
  final Continuation continuation;

  MerchantRegInfoBlock(Continuation continuation) {
    this.continuation = continuation;
  }

  public void run(@NotNull RegSendMerchantRegInfoPojo pojo) {
    Intrinsics.checkNotNullParameter(pojo, "pojo");

    try {
      SubmitEddAnswersResponse response = SubmitEddAnswersResponse.Companion.fromPojo(pojo);
      Continuation callback = this.continuation;
      ApiResult.Success success = new ApiResult.Success(response);
      callback.resumeWith(success);
    } catch (Exception e) {
      // Mask 1 tells the Kotlin default-arguments constructor to use the default for the first
      // parameter instead of the passed null message; the caught exception e is not attached to
      // the failure.
      ApplicationFailure failure = new ApplicationFailure((String) null, 1, (DefaultConstructorMarker) null);
      Continuation callback = this.continuation;
      ApiResult.Failure result = new ApiResult.Failure(failure);
      callback.resumeWith(result);
    }

  }
}
