/*
 * Adapts a Kotlin no-argument function to a CodeBlock: run ignores its Void argument and invokes
 * the stored callback.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity;

import com.brabeto.mpcore.base.CodeBlock;

import kotlin.jvm.functions.Function0;

/**
 * Callback code block
 *
 */
public final class CallbackCodeBlock extends CodeBlock<Void> {
    /**
     * Run calls this without a null check, so it must be set at construction.
     */
    final Function0 callback;

    CallbackCodeBlock(Function0 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void run(Void voidR) {
        this.callback.invoke();
    }
}
