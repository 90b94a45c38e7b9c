/*
 * State holder for the suspend method MerchantProfileRepository.updateMobileRequestEmail.
 * invokeSuspend runs when an awaited step finishes: it keeps the result and calls back into the
 * repository, passing itself as the continuation.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.app.merchant.profile.view.data.MerchantProfileRepository", f = "MerchantProfileRepository.kt", l = {122, 123, 125, 126}, m = "updateMobileRequestEmail")
final class UpdateMobileRequestEmailContinuation extends ContinuationImpl {
	// Read and written by the repository method, so it has package access. Label is the resume
	// step, and the two object slots and single long slot persist values from one step to the
	// next.
	Object result;
	
	int label;
	
	Object savedArg1;
	
	Object savedArg2;
	
	long savedLong;
	
	UpdateMobileRequestEmailContinuation(MerchantProfileRepository $receiver, Continuation $completion) {
		super($completion);
		this.repository = $receiver;
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// sign bit tells the repository method to resume with this continuation
		this.label |= Integer.MIN_VALUE;
		return this.repository.updateMobileRequestEmail(this);
	}
	
	final MerchantProfileRepository repository;
}
