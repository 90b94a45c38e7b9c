/*
 * Error callback for a pending RegistrationBusinessInfo request. run wraps the ApplicationError in
 * ApiResult.Failure and resumes the stored continuation, handing the failure to the suspended
 * caller as a value.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class ShareholderErrorBlock extends CodeBlock<ApplicationError> {
    final Continuation<? super ApiResult<RegistrationBusinessInfo>> continuation;

    ShareholderErrorBlock(Continuation<? super ApiResult<RegistrationBusinessInfo>> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(ApplicationError applicationError) {
        ApiResult.Failure failure = new ApiResult.Failure(applicationError);
        // A continuation may be resumed only once, so each block should run at most once.
        this.continuation.resumeWith(failure);
    }
}
