/*
 * Turns an email-status reply into a boolean and resumes the waiting coroutine with an
 * ApiResult.Success holding it.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.EnquireEmailStatusPojo;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class EmailVerifiedBlock extends CodeBlock<EnquireEmailStatusPojo> {
    final Continuation continuation;

    @Override
    public void run(EnquireEmailStatusPojo pojo) {
        // Any status other than exactly "0" counts as verified. "1" gives true and "0" gives
        // false; a null status also gives true, since areEqual(null, "0") is false.
        boolean isVerified = !Intrinsics.areEqual(pojo.getVerified(), "0");
        Continuation target = continuation;
        ApiResult.Success success = new ApiResult.Success<>(isVerified);
        Result.Companion companion = Result.Companion;
        target.resumeWith(success);
    }

    EmailVerifiedBlock(Continuation continuation) {
        super();
        this.continuation = continuation;
    }
}
