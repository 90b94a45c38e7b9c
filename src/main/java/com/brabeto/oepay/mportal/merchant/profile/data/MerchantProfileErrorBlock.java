/*
 * Turns an ApplicationError callback into a coroutine result: run resumes the continuation given
 * at construction with ApiResult.Failure wrapping the error, for a caller awaiting
 * ApiResult<AccountProfile>.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class MerchantProfileErrorBlock extends CodeBlock<ApplicationError> {
	MerchantProfileErrorBlock(Continuation<? super ApiResult<AccountProfile>> continuation) {
		this.continuation = continuation;
	}
	
	@Override
	public void run(ApplicationError error){
		continuation.resumeWith(new ApiResult.Failure(error));
	}
	
	final Continuation continuation;
}
