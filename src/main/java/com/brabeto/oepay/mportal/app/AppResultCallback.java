/*
 * Bridges a success callback into a suspended coroutine: run wraps the received AppResultPojo in
 * an ApiResult.Success and resumes the held continuation with it.
 */
package com.brabeto.oepay.mportal.app;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unchecked")
public final class AppResultCallback extends CodeBlock<AppResultPojo> {

    final Continuation continuation;

    AppResultCallback(Continuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public void run(@NotNull AppResultPojo pojo) {
        // Rejects a null pojo with an exception before the continuation is touched, so a null
        // never reaches Success.
        Intrinsics.checkNotNullParameter(pojo, "pojo");
        ApiResult.Success successResult = new ApiResult.Success(pojo);
        continuation.resumeWith(successResult);
    }
}
