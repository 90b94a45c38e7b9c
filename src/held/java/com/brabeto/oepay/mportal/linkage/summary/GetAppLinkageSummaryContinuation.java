/*
 * Carries the suspended state of the repository's getAppLinkageSummary call between suspension
 * points; when resumed, invokeSuspend saves the incoming result and re-enters that method with
 * this object as its continuation.
 */
package com.brabeto.oepay.mportal.linkage.summary;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "AppLinkageRepository.kt",
        l = {35, 54, 58},
        m = "getAppLinkageSummary",
        c = "com.brabeto.oepay.mportal.owner.management.linkage.summary.data.AppLinkageRepository"
)
final class GetAppLinkageSummaryContinuation extends ContinuationImpl
{
    Object result;
    Object L$0;
    Object L$1;
    int label;
    final AppLinkageRepository repository;

    GetAppLinkageSummaryContinuation(AppLinkageRepository repository, Continuation completion)
    {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result)
    {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Returns whatever the repository method returns, which can be the suspension marker if it
        // suspends again.
        return this.repository.getAppLinkageSummary((Continuation)this);
    }
}
