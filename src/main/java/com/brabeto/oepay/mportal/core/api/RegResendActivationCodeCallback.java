/*
 * Adapts a Kotlin function that takes a RegResendActivationCodePojo into a CodeBlock, so code
 * built around CodeBlocks can pass that result to the function through run.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.RegResendActivationCodePojo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegResendActivationCodeCallback extends CodeBlock<RegResendActivationCodePojo> {
    final Function1<? super RegResendActivationCodePojo, Unit> callback;

    RegResendActivationCodeCallback(Function1<? super RegResendActivationCodePojo, Unit> listener) {
        this.callback = listener;
    }

    @Override
    public void run(RegResendActivationCodePojo regResendActivationCodePojo) {
        Function1<? super RegResendActivationCodePojo, Unit> listener = this.callback;
        // The null check lets a caller pass null to ignore the result; run then simply returns.
        if (listener != null) {
            listener.invoke(regResendActivationCodePojo);
        }
    }
}
