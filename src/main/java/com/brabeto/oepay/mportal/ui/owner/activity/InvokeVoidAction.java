/*
 * Adapts a Kotlin Function0 to a CodeBlock<Void>: each run ignores its argument, which may be
 * null, and invokes the wrapped callback once.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import com.brabeto.mpcore.base.CodeBlock;

import kotlin.jvm.functions.Function0;

public final class InvokeVoidAction extends CodeBlock<Void> {

    final Function0 callback;

    InvokeVoidAction(Function0 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void run(Void param) {
        this.callback.invoke();
    }
}
