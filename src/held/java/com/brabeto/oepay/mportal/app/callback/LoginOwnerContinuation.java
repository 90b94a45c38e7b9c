/*
 * Holds the saved state of a suspended loginOwner call on a LoginRepository: four saved arguments,
 * a flag, the last result and a label. On resumption, invokeSuspend records the result and
 * re-enters loginOwner with this object as the continuation.
 */
package com.brabeto.oepay.mportal.app.callback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of LoginRepository.loginOwner
@DebugMetadata(c = "com.brabeto.oepay.mportal.app.merchant.login.data.LoginRepository", f = "LoginRepository.kt", l = {19, 23}, m = "loginOwner")
final class LoginOwnerContinuation extends ContinuationImpl {
   Object savedFirstArg;
   Object savedSecondArg;
   Object savedThirdArg;
   Object savedFourthArg;
   boolean savedFlag;
   Object result;
   int label;
   final LoginRepository owner;

   LoginOwnerContinuation(LoginRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and keeps its low bits, so the state number in those bits is
      // preserved across the re-entry.
      this.label |= Integer.MIN_VALUE;
      return this.owner.loginOwner((String)null, this);
   }
}
