/*
 * Bridges a CodeBlock result to a suspended Kotlin coroutine. On delivery it builds
 * MerchantFeeInfo and resumes the continuation with Success, or with Failure wrapping a new
 * ApplicationFailure when the conversion returns null.
 */
package com.brabeto.oepay.mportal.bank.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.MerchantFeeInfoDto;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

/**
 * Converts a MerchantFeeInfoDto through fromDto, parsing dates with the repository's
 * parser.
 */
public final class MerchantFeeCallback extends CodeBlock<MerchantFeeInfoDto> {
    final Continuation continuation;
    /**
     * Read only for getDateTimeParser inside run, so the parser used is whichever the repository
     * holds at delivery.
     */
    final BankFundTransferRepositoryImpl provider;

    MerchantFeeCallback(Continuation continuation, BankFundTransferRepositoryImpl provider) {
        super();
        this.continuation = continuation;
        this.provider = provider;
    }

    @Override
    public void run(MerchantFeeInfoDto arg) {
        MerchantFeeInfo data = MerchantFeeInfo.Companion.fromDto(arg, provider.getDateTimeParser());
        // The null check comes first here, but the outcomes match the other callbacks.
        if (data == null) {
            ApiResult.Failure result = new ApiResult.Failure(new ApplicationFailure());
            continuation.resumeWith(result);
        } else {
            ApiResult.Success result = new ApiResult.Success<>(data);
            continuation.resumeWith(result);
        }
    }
}
