/*
 * Receives one AchDisplayVo from a CodeBlock-based call and finishes a waiting Kotlin coroutine
 * with an ApiResult. The result is Success carrying the converted AchInstruction, or Failure
 * carrying a new ApplicationFailure when fromVo yields null.
 */
package com.brabeto.oepay.mportal.bank.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.bank.AchDisplayVo;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

/**
 * Converts an AchDisplayVo into an AchInstruction. Dates are parsed with the repository's parser.
 */
public final class AchDetailCallback extends CodeBlock<AchDisplayVo> {
    final Continuation continuation;
    /**
     * Read only inside run, so the parser used is whichever the repository returns when the result
     * is delivered, not when the callback is built.
     */
    final BankFundTransferRepositoryImpl provider;

    AchDetailCallback(Continuation continuation, BankFundTransferRepositoryImpl provider) {
        super();
        this.continuation = continuation;
        this.provider = provider;
    }

    @Override
    public void run(AchDisplayVo arg) {
        AchInstruction data = AchInstruction.factory.fromVo(
                arg,
                provider.getDateTimeParser()
        );
        if (data != null) {
            ApiResult.Success result = new ApiResult.Success<>(data);
            // A Kotlin continuation can be resumed only once, so run must be delivered at most
            // once per pending request.
            continuation.resumeWith(result);
        } else {
            ApiResult.Failure result = new ApiResult.Failure(new ApplicationFailure());
            continuation.resumeWith(result);
        }
    }
}
