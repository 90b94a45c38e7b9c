/*
 * Callback that receives a RegQAInfoPojo, converts it with
 * RegistrationQaInfo.companion.fromRegQAInfoPojo and resumes the waiting coroutine with the
 * outcome. That outcome is ApiResult.Success holding the converted value, or ApiResult.Failure
 * holding a new ApplicationFailure when the conversion returns null because bizCat is absent.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.RegQAInfoPojo;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationQaInfoBlock extends CodeBlock<RegQAInfoPojo> {

    final kotlin.coroutines.Continuation continuation;

    RegistrationQaInfoBlock(kotlin.coroutines.Continuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public void run(final RegQAInfoPojo pojo) {
        Intrinsics.checkNotNullParameter(pojo, "pojo");
        RegistrationQaInfo registrationQaInfo = RegistrationQaInfo.companion.fromRegQAInfoPojo(
                pojo
        );
        // fromRegQAInfoPojo signals a missing bizCat with null, which lands in the Failure branch.
        if (registrationQaInfo != null) {
            Object success = new ApiResult.Success<>(
                    registrationQaInfo
            );
            continuation.resumeWith(
                    success
            );
        } else {
            Object failure = new ApiResult.Failure(
                    new ApplicationFailure(null, 1, null)
            );
            continuation.resumeWith(
                    failure
            );
        }
    }
}
