/*
 * CodeBlock callback that turns an ApplicationError into ApiResult.Failure and resumes the stored
 * continuation with it.
 */
package com.brabeto.oepay.mportal.autosettle.remote;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class ErrorCallback
  extends CodeBlock<ApplicationError>
{
  final Continuation continuation;

  ErrorCallback(Continuation continuation) {
    this.continuation = continuation;
  }
  
  @Override
  public void run(ApplicationError error) {
    Continuation target = this.continuation;
    ApiResult.Failure failure = new ApiResult.Failure(error);
    // A continuation may be resumed only once, so this callback must fire at most once per
    // request.
    target.resumeWith(failure);
  }
}
