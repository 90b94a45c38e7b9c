/*
 * Implements the linkage-token source on AppPreferences2. Each of the three operations moves to
 * the IO context through withContext. There it runs a block object that receives this source and
 * the scope, plus the token in the case of save. The blocks reach storage through getSpManager.
 * Companion.getOrCreate hands out the one stored instance.
 */
package com.brabeto.oepay.mportal.linkage.token.data.local;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.linkage.repository.LinkageToken;
import com.brabeto.oepay.mportal.linkage.repository.LinkageTokenDataSource;
import com.brabeto.oepay.mportal.result.ApiResult;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;

// Local data source backed by the preferences manager.
// A single instance is created under a lock.
public final class LocalLinkageTokenDataSource
    implements LinkageTokenDataSource {
    private final CoroutineContexts appExecutors;

    private final AppPreferences2 spManager;

    @Override
    public Object getLinkageToken(Continuation
                                      <? super ApiResult<LinkageToken>> c) {
        // The block's ApiResult is returned unchanged. If withContext suspends, the suspension
        // marker is passed up to the caller instead.
        return BuildersKt.withContext(appExecutors.getIoContext(),
                (scope, cont) -> new LocalGetLinkageTokenBlock(this, scope).invoke(cont),
                c);
    }

    @Override
    public Object purgeLinkageToken(Continuation<? super Unit> c) {
        Object result = BuildersKt.withContext(appExecutors.getIoContext(),
                (scope, cont) -> new LocalPurgeLinkageTokenBlock(this, scope).invoke(cont),
                c);

        // Any finished outcome of the block is dropped and replaced by Unit. The suspension marker
        // has to be passed through as is, or the caller would treat the purge as already done.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ?
                result :
                Unit.INSTANCE;
    }

    @Override
    public Object saveLinkageToken(LinkageToken vo, Continuation<? super Unit> c) {
        Object result = BuildersKt.withContext(appExecutors.getIoContext(),
                (scope, cont) -> new LocalSaveLinkageTokenBlock(this, scope, vo).invoke(cont),
                c);

        // Same pass-through as purge: the saved token is not echoed back, only Unit or the
        // suspension marker.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ?
                result :
                Unit.INSTANCE;
    }

    // Read by the storage blocks.
    public final AppPreferences2 getSpManager() {
        return spManager;
    }

    private LocalLinkageTokenDataSource(CoroutineContexts appExecutors, AppPreferences2 spManager) {
        this.appExecutors = appExecutors;
        this.spManager = spManager;
    }

    private static LocalLinkageTokenDataSource instance;

    private static final Object lock = new Object();

    public static final class Companion {
        private Companion() {}

        public final LocalLinkageTokenDataSource
            getOrCreate(CoroutineContexts appExecutors, AppPreferences2 spManager) {
            // The lock makes the null check and the creation one step, so concurrent first calls
            // still build a single instance. Arguments given on later calls are ignored, and the
            // first contexts and preferences stay in use.
            synchronized (lock) {
                if (instance == null) {
                    instance = new LocalLinkageTokenDataSource(
                        appExecutors,
                        spManager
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
