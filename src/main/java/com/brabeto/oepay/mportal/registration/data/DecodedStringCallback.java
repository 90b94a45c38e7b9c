/*
 * Turns a string callback into a coroutine resumption. An empty string resumes the waiting
 * continuation with a Success holding null; otherwise the string is Base64-decoded and the
 * resulting bytes are wrapped in a Success.
 */
package com.brabeto.oepay.mportal.registration.data;

import android.util.Base64;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

public final class DecodedStringCallback extends CodeBlock<String> {
   final Continuation continuation;

   @Override
   public void run(String arg) {
      int empty;
      // A null arg throws here, before the continuation is resumed.
      if (arg.length() == 0) {
         empty = 1;
      } else {
         empty = 0;
      }

      Object result;
      if (empty != 0) {
         result = new ApiResult.Success<>(null);
         this.continuation.resumeWith(result);
      } else if (empty == 0) {
         // 2 = Base64.NO_WRAP
         byte[] data = Base64.decode(arg, 2);
         result = new ApiResult.Success<>(data);
         this.continuation.resumeWith(result);
      }

   }

   DecodedStringCallback(Continuation continuation) {
      this.continuation = continuation;
   }
}
