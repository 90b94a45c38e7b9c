/*
 * Bridges a CodeBlock callback to a suspended Kotlin coroutine: the DDADisplayVo it receives is
 * converted and the outcome is passed to continuation.resumeWith.
 */
package com.brabeto.oepay.mportal.bank.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.bank.DDADisplayVo;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

/**
 * Converts a DDADisplayVo into DdaInfo, parsing dates with the repository's parser. A
 * null result becomes a generic failure.
 */
public final class DdaDetailCallback extends CodeBlock<DDADisplayVo> {
    final Continuation continuation;
    /**
     * Only the date parser is taken from this repository; it is fetched on each run call, not
     * cached at construction.
     */
    final BankFundTransferRepositoryImpl provider;

    DdaDetailCallback(Continuation continuation, BankFundTransferRepositoryImpl provider) {
        super();
        this.continuation = continuation;
        this.provider = provider;
    }

    @Override
    public void run(DDADisplayVo vo) {
        DdaInfo data = DdaInfo.Companion.fromDisplayVo(vo, provider.getDateTimeParser());
        if (data != null) {
            ApiResult.Success result = new ApiResult.Success<>(data);
            // Each run resumes the continuation once; a Kotlin continuation cannot be resumed a
            // second time.
            continuation.resumeWith(result);
        } else {
            ApiResult.Failure result = new ApiResult.Failure(new ApplicationFailure());
            continuation.resumeWith(result);
        }
    }
}
