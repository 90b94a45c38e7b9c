/*
 * Adapts a Kotlin function to the CodeBlock callback type for TxnDetailVoList results, forwarding
 * the list run receives.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.TxnDetailVoList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final public class TxnDetailListCallback extends CodeBlock<TxnDetailVoList> {

    final Function1<? super TxnDetailVoList, Unit> cb;

    TxnDetailListCallback(Function1<? super TxnDetailVoList, Unit> cb) {
        super();
        this.cb = cb;
    }

    @Override
    public void run(TxnDetailVoList result) {

        // With a null function the list is dropped and run returns.
        if (cb != null) {
            cb.invoke(result);
        }

    }

}
