package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.GetAllListData2Pojo;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;
import com.brabeto.oepay.mportal.option.OptionData;
import com.brabeto.oepay.mportal.result.ApiResult;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.k_2;

/**
 * Resumes the suspended caller with the bank options from a list response. Run it at most once,
 * because a continuation cannot be resumed twice.
 */
public final class ListResultCallback extends CodeBlock<GetAllListData2Pojo> {

    final Continuation continuation;

    ListResultCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(GetAllListData2Pojo pojo) {
        OptionData optionData = OptionData.Companion.fromPojo(pojo);
        List data = optionData != null ? optionData.getBankOptions() : null;
        // A response that does not parse, or that has no bank options, resumes with a failure
        // instead of an empty list.
        if (data != null) {
            Continuation continuation = this.continuation;
            ApiResult.Success success = new ApiResult.Success(data);
            k_2.a_2 resultCompanion = k_2.a;
            k_2.a(success);
            continuation.resumeWith(success);
            return;
        }
        Continuation continuation2 = this.continuation;
        ApiResult.Failure failure = new ApiResult.Failure(new ApplicationFailure(null, 1, null));
        k_2.a_2 resultCompanion2 = k_2.a;
        k_2.a(failure);
        continuation2.resumeWith(failure);
    }
}
