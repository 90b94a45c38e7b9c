package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.RegQAInfoPojo;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.k_2;

/**
 * Converts a received RegQAInfoPojo into an ApiResult and resumes the stored continuation with it
 * once per run.
 */
public final class RegistrationQaInfoBlock extends CodeBlock<RegQAInfoPojo> {

    final e_2 continuation;

    RegistrationQaInfoBlock(e_2 continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public void run(final RegQAInfoPojo pojo) {
        Intrinsics.checkNotNullParameter(pojo, "pojo");
        RegistrationQaInfo registrationQaInfo = RegistrationQaInfo.companion.fromRegQAInfoPojo(
                pojo
        );
        // Null here means the pojo had no bizCat. The caller then gets a Failure carrying an
        // ApplicationFailure rather than an exception.
        if (registrationQaInfo != null) {
            Object success = new ApiResult.Success<>(
                    registrationQaInfo
            );
            k_2.a(
                    success
            );
            continuation.b(
                    success
            );
        } else {
            Object failure = new ApiResult.Failure(
                    new ApplicationFailure(null, 1, null)
            );
            k_2.a(
                    failure
            );
            continuation.b(
                    failure
            );
        }
    }
}
