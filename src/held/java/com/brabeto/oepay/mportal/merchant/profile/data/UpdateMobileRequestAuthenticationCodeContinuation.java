/*
 * Carries the coroutine state of MerchantProfileRepository.updateMobileRequestAuthenticationCode
 * across suspensions. Each resumption records the delivered value and re-enters that method with
 * this object as its continuation, using the kotlin ContinuationImpl base.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.app.merchant.profile.view.data.MerchantProfileRepository", f = "MerchantProfileRepository.kt", l = {142, 143, 145, 146}, m = "updateMobileRequestAuthenticationCode")
final class UpdateMobileRequestAuthenticationCodeContinuation extends ContinuationImpl {
	// Package-visible so the repository method can use it directly. Label tracks the step to
	// continue from, and two object slots plus one long slot keep values alive between steps.
	Object result;
	
	int label;
	
	Object savedArg1;
	
	Object savedArg2;
	
	long savedLong;
	
	UpdateMobileRequestAuthenticationCodeContinuation(MerchantProfileRepository $receiver, Continuation $completion) {
		super($completion);
		this.repository = $receiver;
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// sign bit tells the repository method to resume with this continuation
		this.label |= Integer.MIN_VALUE;
		return this.repository.updateMobileRequestAuthenticationCode(this);
	}
	
	final MerchantProfileRepository repository;
}
