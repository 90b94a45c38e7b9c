/*
 * Callback whose run converts the received RegSendMerchantRegInfoPojo through
 * SubmitRegistrationResponse.FACTORY.fromPojo. It then resumes the continuation stored at
 * construction with ApiResult.Success holding the response; this callback has no failure branch of
 * its own.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.RegSendMerchantRegInfoPojo;
import com.brabeto.oepay.mportal.registration.SubmitRegistrationResponse;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SendMerchantRegInfoBlock extends CodeBlock<RegSendMerchantRegInfoPojo> {

    final kotlin.coroutines.Continuation continuation;

    SendMerchantRegInfoBlock(kotlin.coroutines.Continuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public void run(final RegSendMerchantRegInfoPojo pojo) {
        // A null pojo throws NullPointerException here, before fromPojo runs or the coroutine
        // resumes.
        Intrinsics.checkNotNullParameter(pojo, "pojo");
        SubmitRegistrationResponse fromPojo = SubmitRegistrationResponse.FACTORY.fromPojo(
                pojo
        );
        Object success = new ApiResult.Success<>(
                fromPojo
        );
        continuation.resumeWith(
                success
        );
    }
}
