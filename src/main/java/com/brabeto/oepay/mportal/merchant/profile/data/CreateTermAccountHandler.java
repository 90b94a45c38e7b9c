/*
 * Result callback for a term-account request. run turns the CreateTermAccReqResult into a
 * SubmitAccountTerminationResponse. It then resumes the stored continuation with
 * ApiResult.Success, or with ApiResult.Failure when no response can be built.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.CreateTermAccReqResult;
import com.brabeto.oepay.mportal.app.owner.accterm.model.SubmitAccountTerminationResponse;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class CreateTermAccountHandler extends CodeBlock<CreateTermAccReqResult> {
    final Continuation continuation;
    
    CreateTermAccountHandler(Continuation continuation) {
        super();
        
        this.continuation = continuation;
    }
    
    @Override
    public void run(CreateTermAccReqResult result) {
        SubmitAccountTerminationResponse it = SubmitAccountTerminationResponse.Companion.fromResult(result);

        // The only failure path here is fromResult returning null, and the caller still resumes
        // normally with Failure as its value.
        if (it != null) {
            Continuation continuation = this.continuation;
            ApiResult.Success success = new ApiResult.Success(it);
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(success);
        } else {
            Continuation continuation = this.continuation;
            // This failure carries nothing from the result itself, only a generic
            // ApplicationFailure.
            ApiResult.Failure failure = new ApiResult.Failure(new ApplicationFailure(null,
                1,
                null));
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(failure);
        }

        return;
    }
}
