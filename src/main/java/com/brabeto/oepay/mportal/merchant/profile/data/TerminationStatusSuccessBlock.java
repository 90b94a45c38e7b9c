/*
 * Converts a TerminationStatusVo into AccountTerminationAvailability through the companion's
 * fromStatus and resumes the stored continuation with that value wrapped in ApiResult.Success.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.TerminationStatusVo;
import com.brabeto.oepay.mportal.app.owner.accterm.model.AccountTerminationAvailability;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class TerminationStatusSuccessBlock extends CodeBlock<TerminationStatusVo> {
	TerminationStatusSuccessBlock(Continuation<? super ApiResult<AccountTerminationAvailability>> continuation) {
		this.continuation = continuation;
	}
	
	@Override
	public void run(TerminationStatusVo vo){
		// Unlike the profile success path there is no null check here, so whatever fromStatus
		// returns is wrapped in Success unchanged.
		AccountTerminationAvailability status = AccountTerminationAvailability.Companion.fromStatus(vo);
		continuation.resumeWith(new ApiResult.Success(status));
	}
	
	final Continuation continuation;
}
