/*
 * Adapts a Kotlin one-argument function to the CodeBlock callback type for AppResultPojo results,
 * passing each run argument straight to it.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final public class AppResultCallbackC extends CodeBlock<AppResultPojo> {

    final Function1<? super AppResultPojo, Unit> cb;

    AppResultCallbackC(Function1<? super AppResultPojo, Unit> cb) {
        super();
        this.cb = cb;
    }

    @Override
    public void run(AppResultPojo result) {

        // A null function makes run a no-op and drops the result.
        if (cb != null) {
            cb.invoke(result);
        }

    }

}
