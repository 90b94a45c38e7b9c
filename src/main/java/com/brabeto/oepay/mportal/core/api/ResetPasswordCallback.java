/*
 * Adapts a Kotlin function to the CodeBlock callback type for ResetPasswordPojo results,
 * forwarding the value run receives.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.ResetPasswordPojo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final public class ResetPasswordCallback extends CodeBlock<ResetPasswordPojo> {

    final Function1<? super ResetPasswordPojo, Unit> cb;

    ResetPasswordCallback(Function1<? super ResetPasswordPojo, Unit> cb) {
        super();
        this.cb = cb;
    }

    @Override
    public void run(ResetPasswordPojo reset) {

        // With a null function the reset result is dropped and run returns.
        if (cb != null) {
            cb.invoke(reset);
        }

    }

}
