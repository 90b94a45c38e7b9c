/*
 * Converts a resend-activation-code reply into a RegistrationActivationCode and resumes the
 * waiting coroutine with an ApiResult.Success. When the conversion yields null, it resumes with an
 * ApiResult.Failure instead.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.RegResendActivationCodePojo;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class ResendCodeBlock extends CodeBlock<RegResendActivationCodePojo> {
    final Continuation continuation;

    @Override
    public void run(RegResendActivationCodePojo pojo) {
        RegistrationActivationCode activationCode = RegistrationActivationCode.Companion.fromRegResendActivationCodePojo(pojo);
        // fromRegResendActivationCodePojo can return null. Both branches end in one resumeWith
        // call, so the caller is resumed either way and never receives a null success value.
        if (activationCode != null) {
            Continuation target = continuation;
            ApiResult.Success success = new ApiResult.Success<>(activationCode);
            Result.Companion companion = Result.Companion;
            target.resumeWith(success);
        } else {
            Continuation target = continuation;
            // The failure carries a newly built ApplicationFailure rather than any part of the
            // reply, so the pojo's contents are not passed on.
            ApiResult.Failure failure = new ApiResult.Failure(new ApplicationFailure(null, 1, null));
            Result.Companion companion = Result.Companion;
            target.resumeWith(failure);
        }
    }

    ResendCodeBlock(Continuation continuation) {
        super();
        this.continuation = continuation;
    }
}
