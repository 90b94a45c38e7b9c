/*
 * Adapts a Kotlin function that takes an AcceptLinkageResultVo into a CodeBlock, so code that
 * expects a CodeBlock can hand the result to the function through run.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.AcceptLinkageResultVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AcceptLinkageResultCallback extends CodeBlock<AcceptLinkageResultVo> {
    final Function1<? super AcceptLinkageResultVo, Unit> callback;

    AcceptLinkageResultCallback(Function1<? super AcceptLinkageResultVo, Unit> listener) {
        this.callback = listener;
    }

    @Override
    public void run(AcceptLinkageResultVo acceptLinkageResultVo) {
        Function1<? super AcceptLinkageResultVo, Unit> listener = this.callback;
        // With a null listener, run does nothing, so passing null to the constructor discards the
        // result.
        if (listener != null) {
            listener.invoke(acceptLinkageResultVo);
        }
    }
}
