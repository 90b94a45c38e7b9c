/*
 * Resume frame for a suspending repository call: the coroutine runtime hands the outcome of the
 * last suspension to invokeSuspend, which saves it and calls refreshContactProfile again with this
 * object.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.app.merchant.profile.view.data.MerchantProfileRepository", f = "MerchantProfileRepository.kt", l = 39, m = "getCurrentUpdateContactInfoState")
final class GetCurrentUpdateContactInfoStateContinuation extends ContinuationImpl {
  Object state;

  Object result;

  int label;

  GetCurrentUpdateContactInfoStateContinuation(AccountTermRepository $receiver, Continuation continuation) {
    super(continuation);
    this.repository = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Flagging label with the high bit lets refreshContactProfile recognise and reuse this frame,
    // while the step number stays in the low bits.
    this.label |= Integer.MIN_VALUE;
    return this.repository.refreshContactProfile(this);
  }

  final AccountTermRepository repository;
}
