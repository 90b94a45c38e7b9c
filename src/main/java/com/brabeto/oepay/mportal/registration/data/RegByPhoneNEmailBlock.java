/*
 * Converts a RegByPhoneNEmailPojo callback result into a RegistrationActivationCode and resumes
 * the waiting coroutine with it. When the conversion gives null, the caller is resumed with
 * ApiResult.Failure wrapping an ApplicationFailure instead, so the coroutine resumes on every path
 * and the caller always gets an ApiResult.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.RegByPhoneNEmailPojo;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.Result;

public final class RegByPhoneNEmailBlock extends CodeBlock<RegByPhoneNEmailPojo> {
    final Continuation continuation;

    RegByPhoneNEmailBlock(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(RegByPhoneNEmailPojo pojo) {
        // Null from this conversion is the only failure signal here; the pojo is not inspected in
        // any other way.
        RegistrationActivationCode code = RegistrationActivationCode.Companion.fromRegByPhoneNEmailPojo(pojo);
        if (code != null) {
            Continuation cont = this.continuation;
            ApiResult.Success success = new ApiResult.Success<>(code);
            Result.Companion resultCompanion = Result.Companion;
            cont.resumeWith(success);
            // This return stops the failure branch below from resuming the same continuation a
            // second time.
            return;
        }
        {
            // No usable code in the response: resume with a failure instead.
            Continuation cont = this.continuation;
            // Failure is resumed as a value, not thrown, so callers must check the ApiResult type.
            ApiResult.Failure failure = new ApiResult.Failure(new ApplicationFailure(null, 1, null));
            Result.Companion resultCompanion = Result.Companion;
            cont.resumeWith(failure);
            return;
        }
    }
}
