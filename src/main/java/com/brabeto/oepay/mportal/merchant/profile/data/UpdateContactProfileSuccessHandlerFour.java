/*
 * Success callback for a contact-profile update. The UpdateContactProfileVo passed to run is
 * converted by UpdateContactInfoStatus.Companion.create and wrapped in ApiResult.Success. That
 * value then resumes the stored continuation, becoming the suspended call's result.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.profile.UpdateContactProfileVo;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class UpdateContactProfileSuccessHandlerFour extends CodeBlock<UpdateContactProfileVo> {
    final Continuation continuation;
    
    UpdateContactProfileSuccessHandlerFour(Continuation continuation) {
        super();
        
        this.continuation = continuation;
    }
    
    @Override
    public void run(UpdateContactProfileVo vo) {
        Continuation continuation = this.continuation;
        ApiResult.Success success = new ApiResult.Success(UpdateContactInfoStatus.Companion.create(vo));
        Result.Companion companion = Result.Companion;
        // Resuming ends the caller's suspension, and a continuation should be resumed only once.
        continuation.resumeWith(success);

        return;
    }
}
