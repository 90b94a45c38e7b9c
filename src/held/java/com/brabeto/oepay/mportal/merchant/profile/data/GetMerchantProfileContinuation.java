/*
 * Keeps state across a suspension of loadAccountTermSettings; when the awaited work finishes,
 * invokeSuspend records the result and re-enters that method, passing itself so it continues from
 * the saved label.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.app.merchant.profile.view.data.MerchantProfileRepository", f = "MerchantProfileRepository.kt", l = 20, m = "getMerchantProfile")
final class GetMerchantProfileContinuation extends ContinuationImpl {
  Object state;

  Object result;

  int label;

  GetMerchantProfileContinuation(AccountTermRepository $receiver, Continuation continuation) {
    super(continuation);
    this.repository = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The high bit marks a resumption; only the low bits hold the step.
    this.label |= Integer.MIN_VALUE;
    return this.repository.loadAccountTermSettings(this);
  }

  final AccountTermRepository repository;
}
