/*
 * Converts an AchDisplayVo into AchFeeInfo through AchFeeInfo.factory.fromVo. It resumes the
 * waiting coroutine with Success, or with Failure wrapping a new ApplicationFailure when fromVo
 * returns null.
 */
package com.brabeto.oepay.mportal.bank.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.bank.AchDisplayVo;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class AchSummaryCallback extends CodeBlock<AchDisplayVo> {
    final Continuation continuation;

    AchSummaryCallback(Continuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public void run(AchDisplayVo arg) {
        // No date parser is passed here, and this callback holds no repository reference.
        AchFeeInfo data = AchFeeInfo.factory.fromVo(arg);

        if (data != null) {
            ApiResult.Success result = new ApiResult.Success<>(data);
            continuation.resumeWith(result);
        } else {
            ApiResult.Failure result = new ApiResult.Failure(new ApplicationFailure());
            continuation.resumeWith(result);
        }
    }
}
