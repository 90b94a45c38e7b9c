/*
 * Resume frame for refreshLocalDataSource of LinkageTokenRepository. Its fields carry a saved
 * result, a token and an expiry time while the method is suspended. invokeSuspend records the
 * resumed value, flags label and calls the method again with this frame as its continuation.
 */
package com.brabeto.oepay.mportal.linkage.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.brabeto.oepay.mportal.owner.management.linkage.token.data.LinkageTokenRepository",
    f = "LinkageTokenRepository.kt",
    l = {70, 73},
    m = "refreshLocalDataSource"
)
final class RefreshLocalDataSourceContinuation extends ContinuationImpl {
    Object savedResult;

    Object savedToken;

    Object savedExpiryTime;

    int label;

    Object result;

    final LinkageTokenRepository repository;

    RefreshLocalDataSourceContinuation(LinkageTokenRepository repository,
                                       Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit without clearing the low bits already held in label.
        this.label |= Integer.MIN_VALUE;
        return repository.refreshLocalDataSource(null, this);
    }
}
