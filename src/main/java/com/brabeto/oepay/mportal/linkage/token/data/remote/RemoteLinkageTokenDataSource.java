/*
 * Network-backed linkage-token source that supports reads only. getLinkageToken runs a block on
 * the network context through withContext and returns either its ApiResult or the suspension
 * marker. Purge and save throw at once. Companion.getOrCreate keeps one instance, built from the
 * first CoroutineContexts it is given.
 */
package com.brabeto.oepay.mportal.linkage.token.data.remote;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.linkage.repository.LinkageToken;
import com.brabeto.oepay.mportal.linkage.repository.LinkageTokenDataSource;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;

// Remote data source. It's a write-protected datasource:
// purging and saving are not supported.
// A single instance is created under a lock.
public final class RemoteLinkageTokenDataSource
    implements LinkageTokenDataSource {
    private final CoroutineContexts appExecutors;

    @Override
    public Object getLinkageToken(Continuation<? super ApiResult<LinkageToken>> completion) {
        // Unlike the local source, the block here receives only the scope and not this source.
        return BuildersKt.withContext(
            appExecutors.getNetworkContext(),
            (scope, cont) -> new RemoteGetLinkageTokenBlock(scope).invoke(cont),
            completion
        );
    }

    /**
     * Both purge and save throw directly from the call instead of through the continuation. Code
     * that handles local and remote sources alike must therefore not call them on this one.
     */
    @Override
    public Object purgeLinkageToken(Continuation<? super Unit> completion) {
        throw new UnsupportedOperationException(
            "Purge is not supported for remote data source"
        );
    }
    
    @Override
    public Object saveLinkageToken(LinkageToken vo, Continuation<? super Unit> completion) {
        throw new UnsupportedOperationException(
            "Saving is not supported for remote data source"
        );
    }

    private RemoteLinkageTokenDataSource(CoroutineContexts appExecutors) {
        this.appExecutors = appExecutors;
    }

    private static RemoteLinkageTokenDataSource instance;

    private static final Object lock = new Object();

    public static final class Companion {
        private Companion() {}

        public final RemoteLinkageTokenDataSource
            getOrCreate(CoroutineContexts appExecutors) {
            // Same locking as the local source: a later call with other contexts gets the existing
            // instance unchanged.
            synchronized (lock) {
                if (instance == null) {
                    instance = new RemoteLinkageTokenDataSource(
                        appExecutors
                    );
                }

                if (instance == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return instance;
            }
        }
    }

    public static final Companion Companion = new Companion();
}
