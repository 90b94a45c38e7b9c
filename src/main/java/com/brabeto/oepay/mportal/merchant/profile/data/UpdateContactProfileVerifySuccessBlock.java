/*
 * Handles a successful verification response by converting it with Companion.create and resuming
 * the stored continuation with ApiResult.Success holding the new status.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.profile.UpdateContactProfileVo;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class UpdateContactProfileVerifySuccessBlock extends CodeBlock<UpdateContactProfileVo> {
	UpdateContactProfileVerifySuccessBlock(Continuation<? super ApiResult<UpdateContactInfoStatus>> continuation) {
		this.continuation = continuation;
	}
	
	/**
	 * If create throws because the change id or status is missing, the exception leaves run before
	 * the continuation is resumed.
	 */
	@Override
	public void run(UpdateContactProfileVo vo){
		continuation.resumeWith(new ApiResult.Success(UpdateContactInfoStatus.Companion.create(vo)));
	}
	
	final Continuation continuation;
}
