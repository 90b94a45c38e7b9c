/*
 * Keeps the suspended state of MerchantProfileRepository.updateMobileVerifyNewMobile, built on
 * kotlin ContinuationImpl. On resumption invokeSuspend saves the outcome of the awaited step and
 * re-invokes the repository method with this object.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.app.merchant.profile.view.data.MerchantProfileRepository", f = "MerchantProfileRepository.kt", l = {132, 133, 135, 136}, m = "updateMobileVerifyNewMobile")
final class UpdateMobileVerifyNewMobileContinuation extends ContinuationImpl {
	// Package access lets the repository method store and restore its progress here. Label holds
	// the current step, and three object slots and one long slot carry values between suspensions.
	Object result;
	
	int label;
	
	Object savedArg1;
	
	Object savedArg2;
	
	Object savedArg3;
	
	long savedLong;
	
	UpdateMobileVerifyNewMobileContinuation(MerchantProfileRepository $receiver, Continuation $completion) {
		super($completion);
		this.repository = $receiver;
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// sign bit tells the repository method to resume with this continuation
		this.label |= Integer.MIN_VALUE;
		return this.repository.updateMobileVerifyNewMobile(null, this);
	}
	
	final MerchantProfileRepository repository;
}
