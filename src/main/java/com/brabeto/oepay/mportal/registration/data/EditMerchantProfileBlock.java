/*
 * Success callback for an edit-merchant-profile request. run converts the EditMerchantProfilePojo
 * into a MerchantRegistrationProfile and resumes the waiting coroutine with an ApiResult.Success
 * holding it.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.EditMerchantProfilePojo;
import com.brabeto.oepay.mportal.merchant.profile.edit.data.MerchantRegistrationProfile;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class EditMerchantProfileBlock extends CodeBlock<EditMerchantProfilePojo> {
    final Continuation<? super ApiResult<MerchantRegistrationProfile>> continuation;
    /**
     * Supplies the repository whose date-time parser the conversion needs.
     */
    final MerchantProfileFetcher params;

    EditMerchantProfileBlock(Continuation<? super ApiResult<MerchantRegistrationProfile>> continuation, MerchantProfileFetcher merchantProfileFetcher) {
        this.continuation = continuation;
        this.params = merchantProfileFetcher;
    }

    @Override
    public void run(EditMerchantProfilePojo editMerchantProfilePojo) {
        // The parser is looked up through RegistrationRemoteDataSource.getDateTimeParser from
        // params.repository at the moment the response arrives, and is then handed to fromPojo
        // together with the pojo.
        ApiResult.Success<MerchantRegistrationProfile> success = new ApiResult.Success<>(MerchantRegistrationProfile.Companion.fromPojo(editMerchantProfilePojo, RegistrationRemoteDataSource.getDateTimeParser(this.params.repository)));
        this.continuation.resumeWith(success);
    }
}
