/*
 * Error callback that behaves like ErrorCallback: it wraps the ApplicationError in
 * ApiResult.Failure and resumes the held continuation.
 */
package com.brabeto.oepay.mportal.autosettle.remote;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class ErrorResultCallback
  extends CodeBlock<ApplicationError>
{
  /**
   * Raw Continuation type, so the result type it is resumed with is not checked at compile time.
   */
  final Continuation continuation;

  ErrorResultCallback(Continuation continuation) {
    this.continuation = continuation;
  }
  
  @Override
  public void run(ApplicationError error) {
    Continuation target = this.continuation;
    ApiResult.Failure failure = new ApiResult.Failure(error);
    target.resumeWith(failure);
  }
}
