/*
 * Adapts a Kotlin function that takes a RegSendMerchantRegInfoPojo into a CodeBlock, so code built
 * around CodeBlocks can deliver that result to the function through run.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.RegSendMerchantRegInfoPojo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegSendMerchantRegInfoCallback extends CodeBlock<RegSendMerchantRegInfoPojo> {
    final Function1<? super RegSendMerchantRegInfoPojo, Unit> callback;

    RegSendMerchantRegInfoCallback(Function1<? super RegSendMerchantRegInfoPojo, Unit> listener) {
        this.callback = listener;
    }

    @Override
    public void run(RegSendMerchantRegInfoPojo regSendMerchantRegInfoPojo) {
        Function1<? super RegSendMerchantRegInfoPojo, Unit> listener = this.callback;
        // The null check lets a caller pass null to ignore the result; run then simply returns.
        if (listener != null) {
            listener.invoke(regSendMerchantRegInfoPojo);
        }
    }
}
