/*
 * Frame for a suspended refreshStatusAndCache call, with slots named requestId, code and value
 * next to the step label; invokeSuspend records the value it is resumed with and calls that method
 * again, handing over this frame.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.app.merchant.profile.view.data.MerchantProfileRepository", f = "MerchantProfileRepository.kt", l = {44, 47, 49}, m = "resumeUpdateContactInfo")
final class ResumeUpdateContactInfoContinuation extends ContinuationImpl {
  Object state;

  Object requestId;

  Object code;

  Object value;

  Object result;

  int label;

  ResumeUpdateContactInfoContinuation(AccountTermRepository $receiver, Continuation continuation) {
    super(continuation);
    this.repository = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // High bit set means resumption; the step index stays intact below it.
    this.label |= Integer.MIN_VALUE;
    return this.repository.refreshStatusAndCache(this);
  }

  final AccountTermRepository repository;
}
