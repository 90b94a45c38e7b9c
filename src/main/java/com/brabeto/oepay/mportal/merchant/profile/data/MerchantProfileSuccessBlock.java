/*
 * Turns a MerchantProfileVo callback into a resumed coroutine. run maps the value object to an
 * AccountProfile and resumes the stored continuation with either a Success or a Failure.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.MerchantProfileVo;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class MerchantProfileSuccessBlock extends CodeBlock<MerchantProfileVo> {
	MerchantProfileSuccessBlock(Continuation<? super ApiResult<AccountProfile>> continuation) {
		this.continuation = continuation;
	}
	
	@Override
	public void run(MerchantProfileVo vo){
		AccountProfile profile = AccountProfile.factory.fromMerchantProfile(vo);
		// A null mapping becomes a Failure holding a new ApplicationFailure, so the awaiting
		// caller never receives a Success that holds null.
		if (profile != null){
			continuation.resumeWith(new ApiResult.Success(profile));
		} else {
			continuation.resumeWith(new ApiResult.Failure(new ApplicationFailure(null, 1, null)));
		}
	}
	
	final Continuation continuation;
}
