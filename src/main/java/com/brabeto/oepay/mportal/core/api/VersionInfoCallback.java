/*
 * Adapts a Kotlin function that takes a VersionInfoVo into a CodeBlock, so run hands each version
 * result it receives to that function.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.VersionInfoVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VersionInfoCallback extends CodeBlock<VersionInfoVo> {
    final Function1<? super VersionInfoVo, Unit> callback;

    VersionInfoCallback(Function1<? super VersionInfoVo, Unit> listener) {
        this.callback = listener;
    }

    @Override
    public void run(VersionInfoVo versionInfoVo) {
        Function1<? super VersionInfoVo, Unit> listener = this.callback;
        // A null listener makes run a no-op and drops the result.
        if (listener != null) {
            listener.invoke(versionInfoVo);
        }
    }
}
