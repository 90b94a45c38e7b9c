/*
 * Passes an ApplicationError from the termination-status request back to a suspended caller
 * awaiting ApiResult<AccountTerminationAvailability>, resuming the stored continuation with
 * ApiResult.Failure.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class TerminationStatusErrorBlock extends CodeBlock<ApplicationError> {
	TerminationStatusErrorBlock(Continuation<? super ApiResult<com.brabeto.oepay.mportal.app.owner.accterm.model.AccountTerminationAvailability>> continuation) {
		this.continuation = continuation;
	}
	
	/**
	 * The incoming error is wrapped as it is, with no mapping and no retry.
	 */
	@Override
	public void run(ApplicationError error){
		continuation.resumeWith(new ApiResult.Failure(error));
	}
	
	final Continuation continuation;
}
