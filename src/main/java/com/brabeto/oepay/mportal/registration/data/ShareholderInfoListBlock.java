/*
 * Turns a RegShareholderInfoListPojo callback result into RegistrationBusinessInfo and resumes the
 * waiting coroutine with it wrapped in ApiResult.Success. The conversion uses the owning
 * RegistrationRemoteDataSource's date-time parser, which is why the block keeps a reference to
 * that parent.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.RegShareholderInfoListPojo;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.Result;

public final class ShareholderInfoListBlock extends CodeBlock<RegShareholderInfoListPojo> {
    final Continuation continuation;
    /**
     * Needed only to reach the parent's date-time parser during conversion.
     */
    final RegistrationRemoteDataSource parent;

    ShareholderInfoListBlock(Continuation continuation, RegistrationRemoteDataSource parent) {
        this.continuation = continuation;
        this.parent = parent;
    }

    @Override
    public void run(RegShareholderInfoListPojo pojo) {
        // The parser comes from the parent through a static accessor at run time, not when the
        // block is built. Unlike RegByPhoneNEmailBlock, there is no null check here, so whatever
        // fromPojo returns is passed on as a success.
        RegistrationBusinessInfo bizInfo = RegistrationBusinessInfo.Companion.fromPojo(pojo, RegistrationRemoteDataSource.getDateTimeParser(parent));
        Continuation cont = this.continuation;
        ApiResult.Success success = new ApiResult.Success<>(bizInfo);
        Result.Companion resultCompanion = Result.Companion;
        cont.resumeWith(success);
    }

}
