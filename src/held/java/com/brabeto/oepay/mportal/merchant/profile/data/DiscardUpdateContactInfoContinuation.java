/*
 * Holds the suspended state of one repository call, including a long request id, and resumes it:
 * invokeSuspend stores the delivered result and re-enters loadPendingTerm with this object as its
 * continuation.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.app.merchant.profile.view.data.MerchantProfileRepository", f = "MerchantProfileRepository.kt", l = {55, 56, 57, 58}, m = "discardUpdateContactInfo")
final class DiscardUpdateContactInfoContinuation extends ContinuationImpl {
  long requestId;

  Object state;

  Object result;

  int label;

  DiscardUpdateContactInfoContinuation(AccountTermRepository $receiver, Continuation continuation) {
    super(continuation);
    this.repository = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The sign bit tells the re-entered method that this is a resume of its own frame, not a fresh
    // call.
    this.label |= Integer.MIN_VALUE;
    return this.repository.loadPendingTerm(this);
  }

  final AccountTermRepository repository;
}
