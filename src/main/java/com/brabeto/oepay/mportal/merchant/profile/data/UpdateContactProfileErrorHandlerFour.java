/*
 * Error callback for a contact-profile update. The ApplicationError passed to run is wrapped in
 * ApiResult.Failure and handed to the stored continuation, which resumes the caller with it as an
 * ordinary value.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class UpdateContactProfileErrorHandlerFour extends CodeBlock<ApplicationError> {
    final Continuation continuation;
    
    UpdateContactProfileErrorHandlerFour(Continuation continuation) {
        super();
        
        this.continuation = continuation;
    }
    
    @Override
    public void run(ApplicationError error) {
        Continuation continuation = this.continuation;
        ApiResult.Failure failure = new ApiResult.Failure(error);
        Result.Companion companion = Result.Companion;
        // A continuation should be resumed only once, so an instance must not be run twice.
        continuation.resumeWith(failure);

        return;
    }
}
