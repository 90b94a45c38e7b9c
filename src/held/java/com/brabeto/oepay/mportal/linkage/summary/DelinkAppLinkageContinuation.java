/*
 * Keeps the suspended state of the repository's delinkAppLinkage call so the coroutine machinery
 * can resume it; invokeSuspend records the delivered result and calls back into that repository
 * method with itself as the continuation.
 */
package com.brabeto.oepay.mportal.linkage.summary;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "AppLinkageRepository.kt",
        l = {81, 85, 88},
        m = "delinkAppLinkage",
        c = "com.brabeto.oepay.mportal.owner.management.linkage.summary.data.AppLinkageRepository"
)
final class DelinkAppLinkageContinuation extends ContinuationImpl
{
    Object result;
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    final AppLinkageRepository repository;

    DelinkAppLinkageContinuation(AppLinkageRepository repository, Continuation completion)
    {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result)
    {
        this.result = $result;
        // Sets the sign bit of label, the Kotlin coroutine convention for flagging that this call
        // is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.delinkAppLinkage((AppLinkage)null, (Continuation)this);
    }
}
