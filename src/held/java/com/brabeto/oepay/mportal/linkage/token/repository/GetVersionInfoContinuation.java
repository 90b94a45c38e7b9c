/*
 * Resume frame for getVersionInfo of VersionInfoRepository. Three Object slots keep the method's
 * values while it is suspended. invokeSuspend stores the resumed value, flags label with its sign
 * bit and calls getVersionInfo again with this frame.
 */
package com.brabeto.oepay.mportal.linkage.token.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.brabeto.oepay.mportal.owner.management.version.VersionInfoRepository",
    f = "VersionInfoRepository.kt",
    l = {40, 55, 58},
    m = "getVersionInfo"
)
final class GetVersionInfoContinuation extends ContinuationImpl {
    Object savedFirst;

    Object savedSecond;

    Object savedThird;

    int label;

    Object result;

    final VersionInfoRepository repository;

    GetVersionInfoContinuation(VersionInfoRepository repository,
                               Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Because OR is idempotent, running invokeSuspend again leaves label as it was after the
        // first run.
        this.label |= Integer.MIN_VALUE;
        return repository.getVersionInfo(this);
    }
}
