/*
 * Wraps a Kotlin function as a CodeBlock that receives ApplicationError values, so error handling
 * can be handed to code expecting a CodeBlock.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final public class ApplicationErrorCallbackG2 extends CodeBlock<ApplicationError> {

    final Function1<? super ApplicationError, Unit> cb;

    ApplicationErrorCallbackG2(Function1<? super ApplicationError, Unit> cb) {
        super();
        this.cb = cb;
    }

    @Override
    public void run(ApplicationError error) {

        // With a null function, run does nothing and the error is dropped.
        if (cb != null) {
            cb.invoke(error);
        }

    }

}
