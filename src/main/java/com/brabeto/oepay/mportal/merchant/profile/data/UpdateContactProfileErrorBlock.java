/*
 * Resumes a coroutine awaiting ApiResult<UpdateContactInfoStatus> with ApiResult.Failure when the
 * contact-profile update reports an ApplicationError, passing the error on unchanged.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class UpdateContactProfileErrorBlock extends CodeBlock<ApplicationError> {
	UpdateContactProfileErrorBlock(Continuation<? super ApiResult<UpdateContactInfoStatus>> continuation) {
		this.continuation = continuation;
	}
	
	@Override
	public void run(ApplicationError error){
		continuation.resumeWith(new ApiResult.Failure(error));
	}
	
	final Continuation continuation;
}
