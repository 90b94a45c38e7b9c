/*
 * Resume frame for the suspend method getLinkageToken of LinkageTokenRepository, as its debug
 * metadata records. Its fields keep the method's token and expiry time while it is suspended. When
 * resumed, invokeSuspend stores the incoming value, flags label and calls getLinkageToken again
 * with this frame.
 */
package com.brabeto.oepay.mportal.linkage.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.brabeto.oepay.mportal.owner.management.linkage.token.data.LinkageTokenRepository",
    f = "LinkageTokenRepository.kt",
    l = {33, 41, 45},
    m = "getLinkageToken"
)
final class GetLinkageTokenContinuation extends ContinuationImpl {
    Object savedToken;

    Object savedExpiryTime;

    int label;

    Object result;

    final LinkageTokenRepository repository;

    GetLinkageTokenContinuation(LinkageTokenRepository repository,
                                Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The OR raises only the sign bit and keeps the low bits, so a label of 2 becomes
        // Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return repository.getLinkageToken(this);
    }
}
