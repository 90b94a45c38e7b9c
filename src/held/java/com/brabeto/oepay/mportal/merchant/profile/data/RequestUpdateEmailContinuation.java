/*
 * Provides slots named email and response next to the step label and result for a suspended
 * fetchTermByName call; invokeSuspend stores the resumed result and re-enters that method with
 * this frame.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.app.merchant.profile.view.data.MerchantProfileRepository", f = "MerchantProfileRepository.kt", l = {63, 65, 66}, m = "requestUpdateEmail")
final class RequestUpdateEmailContinuation extends ContinuationImpl {
  Object state;

  Object email;

  Object response;

  Object result;

  int label;

  RequestUpdateEmailContinuation(AccountTermRepository $receiver, Continuation continuation) {
    super(continuation);
    this.repository = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    // A null first argument is passed on re-entry together with this frame, whose marked label
    // signals a resumption.
    return this.repository.fetchTermByName((String)null, this);
  }

  final AccountTermRepository repository;
}
