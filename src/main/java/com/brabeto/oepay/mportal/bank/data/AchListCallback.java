/*
 * Converts the entries of an AchDisplayVoList into AchTransaction objects. It resumes the waiting
 * coroutine with the collection as Success, or with Failure wrapping a new ApplicationFailure when
 * the list itself is null.
 */
package com.brabeto.oepay.mportal.bank.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.bank.AchDisplayVo;
import com.brabeto.mpcore.pojo.bank.AchDisplayVoList;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;
import com.brabeto.oepay.mportal.result.ApiResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class AchListCallback extends CodeBlock<AchDisplayVoList> {
    final Continuation continuation;

    AchListCallback(Continuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public void run(AchDisplayVoList arg) {
        List<AchDisplayVo> resultList = arg.getResultList();
        Collection<AchTransaction> data;
        if (resultList != null) {
            // Example: three entries where the middle one lacks a bank-in amount give a
            // two-element list in the original order; an empty input gives an empty list, still a
            // Success.
            data = new ArrayList<>();
            // Entries that cannot be converted are skipped
            for (AchDisplayVo vo : resultList) {
                AchTransaction transaction = AchTransaction.factory.fromDisplayVo(vo);
                if (transaction != null) {
                    data.add(transaction);
                }
            }
        } else {
            // Only a null list reaches the failure branch; a list whose entries all fail
            // conversion still succeeds with no items.
            data = null;
        }

        if (data != null) {
            ApiResult.Success result = new ApiResult.Success<>(data);
            continuation.resumeWith(result);
        } else {
            ApiResult.Failure result = new ApiResult.Failure(new ApplicationFailure());
            continuation.resumeWith(result);
        }
    }
}
