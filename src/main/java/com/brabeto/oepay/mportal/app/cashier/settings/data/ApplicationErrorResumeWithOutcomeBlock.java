package com.brabeto.oepay.mportal.app.cashier.settings.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;


/**
 * Resumes the waiting coroutine with a failure carrying the error.
 */
public final class ApplicationErrorResumeWithOutcomeBlock extends CodeBlock<ApplicationError> {
    /**
     * The continuation to resume; run should fire at most once per instance.
     */
    final kotlinx.coroutines.CancellableContinuation continuation;

    @Override
    public void run(ApplicationError applicationError) {
        kotlin.coroutines.Continuation target = this.continuation;
        ApiResult.Failure failure = new ApiResult.Failure(applicationError);
        // The failure is passed as a plain value, so the coroutine resumes normally and does not
        // throw.
        target.resumeWith(failure);
    }

    ApplicationErrorResumeWithOutcomeBlock(kotlinx.coroutines.CancellableContinuation continuation) {
        super();
        this.continuation = continuation;
    }
}
