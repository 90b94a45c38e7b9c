/*
 * Success callback that converts a RegListedCompanyInfoPojo into RegistrationListedCompanyInfo
 * using the companion's fromPojo. It then resumes the waiting continuation with ApiResult.Success
 * holding that info.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.RegListedCompanyInfoPojo;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class ListedCompanyInfoCallback extends CodeBlock<RegListedCompanyInfoPojo> {
    final Continuation continuation;

    ListedCompanyInfoCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(RegListedCompanyInfoPojo pojo) {
        // If fromPojo throws, run exits before resumeWith and the continuation is not resumed.
        RegistrationListedCompanyInfo info = RegistrationListedCompanyInfo.Companion.fromPojo(pojo);
        this.continuation.resumeWith(new ApiResult.Success<>(info));
    }
}
