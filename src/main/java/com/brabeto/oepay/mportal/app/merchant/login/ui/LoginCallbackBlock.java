/*
 * Adapts a Kotlin no-argument function to a CodeBlock: run ignores its Void argument and invokes
 * that function.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import com.brabeto.mpcore.base.CodeBlock;

import kotlin.jvm.functions.Function0;

public final class LoginCallbackBlock extends CodeBlock<Void> {
   final Function0 action;

   @Override
   public void run(Void result) {
      this.action.invoke();
   }

   public LoginCallbackBlock(Function0 action) {
      super();
      this.action = action;
   }
}
