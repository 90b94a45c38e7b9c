/*
 * Keeps a long requestId and a code across suspensions of syncTermByGroup; when resumed,
 * invokeSuspend saves the incoming result and calls syncTermByGroup once more with this frame so
 * it can continue.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.app.merchant.profile.view.data.MerchantProfileRepository", f = "MerchantProfileRepository.kt", l = {93, 94, 96, 97}, m = "updateEmailRequestEmail")
final class UpdateEmailRequestEmailContinuation extends ContinuationImpl {
  long requestId;

  Object state;

  Object code;

  Object result;

  int label;

  UpdateEmailRequestEmailContinuation(AccountTermRepository $receiver, Continuation continuation) {
    super(continuation);
    this.repository = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Marking label negative distinguishes this resumption from a first call that happens to pass
    // a continuation.
    this.label |= Integer.MIN_VALUE;
    return this.repository.syncTermByGroup(this);
  }

  final AccountTermRepository repository;
}
