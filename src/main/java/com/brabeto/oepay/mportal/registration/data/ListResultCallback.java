/*
 * Bridges a callback that delivers GetAllListData2Pojo into a suspended coroutine. The pojo is
 * converted to OptionData, and the continuation is resumed with either a Success holding the bank
 * options or a Failure.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.GetAllListData2Pojo;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;
import com.brabeto.oepay.mportal.option.OptionData;
import com.brabeto.oepay.mportal.result.ApiResult;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Result;

public final class ListResultCallback extends CodeBlock<GetAllListData2Pojo> {

    final Continuation continuation;

    ListResultCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(GetAllListData2Pojo pojo) {
        OptionData optionData = OptionData.Companion.fromPojo(pojo);
        // Only the bank options are used from the converted data. A null OptionData and a null
        // options list lead to the same outcome.
        List data = optionData != null ? optionData.getBankOptions() : null;
        if (data != null) {
            Continuation continuation = this.continuation;
            ApiResult.Success success = new ApiResult.Success(data);
            Result.Companion resultCompanion = Result.Companion;
            continuation.resumeWith(success);
            return;
        }
        // Reached when either conversion or the bank list gives null. The caller then receives a
        // Failure instead of a Success with no list.
        Continuation continuation2 = this.continuation;
        ApiResult.Failure failure = new ApiResult.Failure(new ApplicationFailure(null, 1, null));
        Result.Companion resultCompanion2 = Result.Companion;
        continuation2.resumeWith(failure);
    }
}
