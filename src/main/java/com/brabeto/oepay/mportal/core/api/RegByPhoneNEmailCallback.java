/*
 * Adapts a Kotlin function that takes a RegByPhoneNEmailPojo into a CodeBlock, so code built
 * around CodeBlocks can deliver that registration result to the function through run.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.RegByPhoneNEmailPojo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegByPhoneNEmailCallback extends CodeBlock<RegByPhoneNEmailPojo> {
    final Function1<? super RegByPhoneNEmailPojo, Unit> callback;

    RegByPhoneNEmailCallback(Function1<? super RegByPhoneNEmailPojo, Unit> listener) {
        this.callback = listener;
    }

    @Override
    public void run(RegByPhoneNEmailPojo regByPhoneNEmailPojo) {
        Function1<? super RegByPhoneNEmailPojo, Unit> listener = this.callback;
        // With a null listener, run is a no-op and the result is discarded without error.
        if (listener != null) {
            listener.invoke(regByPhoneNEmailPojo);
        }
    }
}
