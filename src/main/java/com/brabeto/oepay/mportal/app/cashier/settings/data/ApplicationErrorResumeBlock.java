/*
 * Connects a callback-style error report to a suspended coroutine. run wraps the ApplicationError
 * in ApiResult.Failure and passes it to resumeWith, so the caller gets the error back as an
 * ordinary value, not as a thrown exception.
 */
package com.brabeto.oepay.mportal.app.cashier.settings.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;


/**
 * Resumes the waiting coroutine with a failure carrying the error.
 */
public final class ApplicationErrorResumeBlock extends CodeBlock<ApplicationError> {
    /**
     * The coroutine to resume; resuming it a second time is an error.
     */
    final kotlinx.coroutines.CancellableContinuation continuation;

    @Override
    public void run(ApplicationError applicationError) {
        // Widened to Continuation only to call resumeWith.
        kotlin.coroutines.Continuation target = this.continuation;
        ApiResult.Failure obj = new ApiResult.Failure(applicationError);
        target.resumeWith(obj);
    }

    ApplicationErrorResumeBlock(kotlinx.coroutines.CancellableContinuation continuation) {
        super();
        this.continuation = continuation;
    }
}
