/*
 * On success, converts the received UpdateContactProfileVo into an UpdateContactInfoStatus through
 * the companion create method and resumes the waiting coroutine with it wrapped in
 * ApiResult.Success.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.profile.UpdateContactProfileVo;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class UpdateContactProfileSuccessCallback extends CodeBlock<UpdateContactProfileVo> {
  final Continuation continuation;

  UpdateContactProfileSuccessCallback(Continuation continuation) {
    this.continuation = continuation;
  }

  @Override
  public void run(UpdateContactProfileVo vo) {
    Continuation continuation = this.continuation;
    // The resumed caller receives the converted status, not the raw vo.
    continuation.resumeWith(new ApiResult.Success<UpdateContactInfoStatus>(UpdateContactInfoStatus.Companion.create(vo)));
  }
}
