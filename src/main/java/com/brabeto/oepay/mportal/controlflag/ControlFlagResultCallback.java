/*
 * Turns a successful ApplicationResultExtraVo callback into a coroutine result: run wraps the
 * value in ApiResult.Success and resumes the stored continuation.
 */
package com.brabeto.oepay.mportal.controlflag;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.controlflag.ApplicationResultExtraVo;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class ControlFlagResultCallback extends CodeBlock<ApplicationResultExtraVo> {

    final Continuation continuation;

    ControlFlagResultCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(ApplicationResultExtraVo arg) {
        Continuation cont = this.continuation;
        // No conversion happens here; the caller receives the VO exactly as the callback delivered
        // it.
        ApiResult.Success result = new ApiResult.Success<ApplicationResultExtraVo>(
                arg);
        cont.resumeWith(result);
    }
}
