/*
 * Holds the suspended state of the repository's refreshLocalDataSource call; the coroutine runtime
 * resumes it through invokeSuspend, which stores the result, flags the resume in label and calls
 * back into the repository method.
 */
package com.brabeto.oepay.mportal.linkage.summary;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "AppLinkageRepository.kt",
        l = {136, 139},
        m = "refreshLocalDataSource",
        c = "com.brabeto.oepay.mportal.owner.management.linkage.summary.data.AppLinkageRepository"
)
final class RefreshLocalDataSourceContinuation extends ContinuationImpl
{
    Object result;
    Object L$0;
    Object L$1;
    // Resume state; invokeSuspend sets its sign bit before each re-entry.
    int label;
    final AppLinkageRepository repository;

    RefreshLocalDataSourceContinuation(AppLinkageRepository repository, Continuation completion)
    {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result)
    {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshLocalDataSource((List)null, (Continuation)this);
    }
}
