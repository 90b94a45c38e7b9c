/*
 * Adapts a no-argument Kotlin function to a CodeBlock that takes no input, invoking that function
 * each time run is called.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.base.CodeBlock;

import kotlin.jvm.functions.Function0;

public final class ActionCodeBlock extends CodeBlock<Void> {
    final Function0 callback;

    ActionCodeBlock(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void run(Void unused) {
        callback.invoke();
    }
}
