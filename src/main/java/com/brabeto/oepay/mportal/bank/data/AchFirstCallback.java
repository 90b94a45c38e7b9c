/*
 * Looks only at the first entry of an AchDisplayVoList and resumes the waiting coroutine with the
 * outcome. A null or empty list gives Success(null), a first entry that converts gives Success
 * with an AchTransaction, and a failed conversion gives Failure with a new ApplicationFailure.
 */
package com.brabeto.oepay.mportal.bank.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.bank.AchDisplayVo;
import com.brabeto.mpcore.pojo.bank.AchDisplayVoList;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;
import com.brabeto.oepay.mportal.result.ApiResult;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class AchFirstCallback extends CodeBlock<AchDisplayVoList> {
    final Continuation continuation;

    AchFirstCallback(Continuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public void run(AchDisplayVoList arg) {
        List<AchDisplayVo> resultList = arg.getResultList();
        AchDisplayVo vo;
        if (resultList != null) {
            // firstOrNull returns null for an empty list, so an empty list and a null list both
            // lead to the no-transaction success below.
            vo = kotlin.collections.CollectionsKt.firstOrNull(resultList);
        } else {
            vo = null;
        }
        if (vo == null) {
            // No entry is a success without a transaction
            ApiResult.Success result = new ApiResult.Success<>(vo);
            continuation.resumeWith(result);
        } else {
            // fromDisplayVo returns null when status, apply date, fee amount or bank-in amount is
            // missing.
            AchTransaction data = AchTransaction.factory.fromDisplayVo(vo);
            if (data != null) {
                ApiResult.Success result = new ApiResult.Success<>(data);
                continuation.resumeWith(result);
            } else {
                ApiResult.Failure result = new ApiResult.Failure(new ApplicationFailure());
                continuation.resumeWith(result);
            }
        }
    }
}
