/*
 * Success callback for a merchant registration profile request. run builds a
 * RegistrationMerchantProfile from the RegMerchantProfilePojo plus values held by params, then
 * resumes the waiting coroutine with it inside ApiResult.Success.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.RegMerchantProfilePojo;
import com.brabeto.oepay.mportal.enums.RegistrationMerchantProfile;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class MerchantRegistrationBlock extends CodeBlock<RegMerchantProfilePojo> {
    final Continuation<? super ApiResult<RegistrationMerchantProfile>> continuation;
    /**
     * Holds the request, listener, key and dataSource that the factory needs beside the response.
     */
    final MerchantProfileSuspendFunction params;

    MerchantRegistrationBlock(Continuation<? super ApiResult<RegistrationMerchantProfile>> continuation, MerchantProfileSuspendFunction merchantProfileSuspendFunction) {
        this.continuation = continuation;
        this.params = merchantProfileSuspendFunction;
    }

    @Override
    public void run(RegMerchantProfilePojo regMerchantProfilePojo) {
        RegistrationMerchantProfile.Factory factory = RegistrationMerchantProfile.factory;
        MerchantProfileSuspendFunction merchantProfileSuspendFunction = this.params;
        // request, listener and key are passed straight from params, while the date-time parser
        // comes from params.dataSource via RegistrationRemoteDataSource.getDateTimeParser.
        RegistrationMerchantProfile merchantProfile = factory.fromRegPojo(regMerchantProfilePojo, merchantProfileSuspendFunction.request, merchantProfileSuspendFunction.listener, merchantProfileSuspendFunction.key, RegistrationRemoteDataSource.getDateTimeParser(merchantProfileSuspendFunction.dataSource));
        ApiResult.Success<RegistrationMerchantProfile> success = new ApiResult.Success<>(merchantProfile);
        this.continuation.resumeWith(success);
    }
}
