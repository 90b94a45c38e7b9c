/*
 * Adapts a Kotlin function taking a byte array to the CodeBlock callback type, forwarding each run
 * argument to it.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final public class ByteArrayCallback extends CodeBlock<byte[]> {

    final Function1<? super byte[], Unit> cb;

    ByteArrayCallback(Function1<? super byte[], Unit> cb) {
        super();
        this.cb = cb;
    }

    @Override
    public void run(byte[] bytes) {

        // A null function leaves run with nothing to do.
        if (cb != null) {
            cb.invoke(bytes);
        }

    }

}
