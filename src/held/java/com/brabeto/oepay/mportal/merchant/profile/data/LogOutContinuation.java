/*
 * Resume frame for resetContactProfile: fields keep the method's position and the last delivered
 * value, and invokeSuspend feeds that value back by calling the method with this frame.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.app.merchant.profile.view.data.MerchantProfileRepository", f = "MerchantProfileRepository.kt", l = {152, 153}, m = "logOut")
final class LogOutContinuation extends ContinuationImpl {
  Object state;

  Object result;

  int label;

  LogOutContinuation(AccountTermRepository $receiver, Continuation continuation) {
    super(continuation);
    this.repository = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // OR-ing in Integer.MIN_VALUE flags the re-entry without losing the saved step in the lower
    // bits.
    this.label |= Integer.MIN_VALUE;
    return this.repository.resetContactProfile(this);
  }

  final AccountTermRepository repository;
}
