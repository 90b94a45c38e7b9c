/*
 * Holds the suspended state of MerchantProfileRepository.updateEmailVerifyPassword between
 * suspension points, following the kotlin coroutine ContinuationImpl pattern. When an awaited call
 * completes, invokeSuspend stores its outcome and calls the repository method again with this
 * object.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.app.merchant.profile.view.data.MerchantProfileRepository", f = "MerchantProfileRepository.kt", l = {73, 74, 76, 77}, m = "updateEmailVerifyPassword")
final class UpdateEmailVerifyPasswordContinuation extends ContinuationImpl {
	// The result, label and saved fields are package-visible so the repository method in this
	// package can read and write them. Label is the step counter; three object slots and one long
	// slot hold values kept across suspensions.
	Object result;
	
	int label;
	
	Object savedArg1;
	
	Object savedArg2;
	
	Object savedArg3;
	
	long savedLong;
	
	UpdateEmailVerifyPasswordContinuation(MerchantProfileRepository $receiver, Continuation $completion) {
		super($completion);
		this.repository = $receiver;
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// sign bit tells the repository method to resume with this continuation
		this.label |= Integer.MIN_VALUE;
		return this.repository.updateEmailVerifyPassword(null, this);
	}
	
	final MerchantProfileRepository repository;
}
