/*
 * Success callback for the tailored questions request: run converts the received EddTailorQaPojo
 * through TailorQuestionsResponse.factory.fromPojo and resumes the stored continuation with
 * ApiResult.Success carrying the response.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.edd.EddTailorQaPojo;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

public final class TailorQaResultBlock extends CodeBlock<EddTailorQaPojo> {
  final Continuation continuation;

  TailorQaResultBlock(Continuation continuation) {
    this.continuation = continuation;
  }

  public void run(@NotNull EddTailorQaPojo pojo) {
    // A null pojo is rejected before any conversion.
    Intrinsics.checkNotNullParameter(pojo, "pojo");
    TailorQuestionsResponse response = TailorQuestionsResponse.factory.fromPojo(pojo);
    Continuation callback = this.continuation;
    ApiResult.Success success = new ApiResult.Success(response);
    callback.resumeWith(success);
  }
}
