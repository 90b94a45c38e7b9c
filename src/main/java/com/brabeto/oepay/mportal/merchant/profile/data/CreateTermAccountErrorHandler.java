/*
 * Error callback for a suspended call. run wraps the ApplicationError it receives in
 * ApiResult.Failure and resumes the stored continuation with it, so the caller gets the error back
 * as a value rather than as a thrown exception.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class CreateTermAccountErrorHandler extends CodeBlock<ApplicationError> {
    final Continuation continuation;
    
    CreateTermAccountErrorHandler(Continuation continuation) {
        super();
        
        this.continuation = continuation;
    }
    
    @Override
    public void run(ApplicationError error) {
        Continuation continuation = this.continuation;
        ApiResult.Failure failure = new ApiResult.Failure(error);
        Result.Companion companion = Result.Companion;
        // A continuation should be resumed only once, so each instance serves a single call.
        continuation.resumeWith(failure);

        return;
    }
}
