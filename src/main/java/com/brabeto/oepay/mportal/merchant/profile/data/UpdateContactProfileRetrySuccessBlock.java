/*
 * Handles a successful retry response by building an UpdateContactInfoStatus through
 * Companion.create and resuming the stored continuation with ApiResult.Success.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.profile.UpdateContactProfileVo;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class UpdateContactProfileRetrySuccessBlock extends CodeBlock<UpdateContactProfileVo> {
	UpdateContactProfileRetrySuccessBlock(Continuation<? super ApiResult<UpdateContactInfoStatus>> continuation) {
		this.continuation = continuation;
	}
	
	/**
	 * If create throws for a missing change id or status, the exception leaves run before
	 * resumeWith is reached.
	 */
	@Override
	public void run(UpdateContactProfileVo vo){
		continuation.resumeWith(new ApiResult.Success(UpdateContactInfoStatus.Companion.create(vo)));
	}
	
	final Continuation continuation;
}
