/*
 * Continuation for the suspend method MerchantProfileRepository.updateMobileVerifyOldEmail.
 * Whenever an awaited step completes, invokeSuspend records the value and hands control back to
 * the repository method along with this object.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.app.merchant.profile.view.data.MerchantProfileRepository", f = "MerchantProfileRepository.kt", l = {112, 113, 115, 116}, m = "updateMobileVerifyOldEmail")
final class UpdateMobileVerifyOldEmailContinuation extends ContinuationImpl {
	// Shared with the repository method through package access. Label marks where to resume, and
	// two object slots plus one long slot preserve intermediate values across suspension points.
	Object result;
	
	int label;
	
	Object savedArg1;
	
	Object savedArg2;
	
	long savedLong;
	
	UpdateMobileVerifyOldEmailContinuation(MerchantProfileRepository $receiver, Continuation $completion) {
		super($completion);
		this.repository = $receiver;
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// sign bit tells the repository method to resume with this continuation
		this.label |= Integer.MIN_VALUE;
		return this.repository.updateMobileVerifyOldEmail(this);
	}
	
	final MerchantProfileRepository repository;
}
