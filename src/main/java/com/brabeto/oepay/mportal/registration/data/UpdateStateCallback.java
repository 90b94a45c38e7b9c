/*
 * Success callback that maps an UpdateStatePojo to EditMerchantProfileStatusResult through the
 * companion's fromPojo. It resumes the continuation with ApiResult.Success around that result.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.UpdateStatePojo;
import com.brabeto.oepay.mportal.merchant.profile.edit.data.EditMerchantProfileStatusResult;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class UpdateStateCallback extends CodeBlock<UpdateStatePojo> {
    final Continuation continuation;

    UpdateStateCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(UpdateStatePojo pojo) {
        // If fromPojo throws, run exits before resumeWith and the continuation stays suspended.
        EditMerchantProfileStatusResult result = EditMerchantProfileStatusResult.Companion.fromPojo(pojo);
        this.continuation.resumeWith(new ApiResult.Success<>(result));
    }
}
