/*
 * Serves AppLinkage data from the network side as a process-wide singleton obtained from
 * Companion.getInstance. Each AppLinkageDataSource method switches to the network context of
 * appExecutors with withContext. There it invokes a freshly built lambda object with the
 * coroutine's continuation. The only state is appExecutors, fixed at construction, plus the static
 * instance and lock used by the companion.
 */
package com.brabeto.oepay.mportal.linkage.remote;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.linkage.summary.AppLinkage;
import com.brabeto.oepay.mportal.linkage.summary.AppLinkageDataSource;
import com.brabeto.oepay.mportal.linkage.summary.AppLinkageSummary;
import com.brabeto.oepay.mportal.result.ApiResult;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;

/**
 * Network-backed AppLinkageDataSource. Each call passes the network context, where the local
 * repository passes the I/O context, and returns its result unchanged.
 */
public final class RemoteLinkageRepositoryImpl implements AppLinkageDataSource {
    private final CoroutineContexts appExecutors;
    /**
     * Written through setInstance$p and read through getInstance$p, and null until the first
     * getInstance call.
     */
    private static RemoteLinkageRepositoryImpl instance;
    private static final Object lock = new Object();
    /**
     * Built when the class loads, through the marker constructor.
     */
    public static final RemoteLinkageRepositoryImpl.Companion Companion = new RemoteLinkageRepositoryImpl.Companion(null);

    @Override
    public Object getAppLinkageSummary(Continuation<? super ApiResult<AppLinkageSummary>> $completion) {
        return kotlinx.coroutines.BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new GetAppLinkageSummaryLambda().invoke((Continuation) c), $completion);
    }

    @Override
    public Object refreshAppLinkage(AppLinkage product, Continuation<? super ApiResult<AppLinkage>> $completion) {
        // The product goes to the DeleteAppLinkageLambda constructor, and the continuation, cast
        // to the raw type, goes to invoke.
        return kotlinx.coroutines.BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new DeleteAppLinkageLambda(product).invoke((Continuation) c), $completion);
    }

    @Override
    public Object delinkAppLinkage(AppLinkage product, Continuation<? super Unit> $completion) {
        return kotlinx.coroutines.BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new UpdateAppLinkageLambda().invoke((Continuation) c), $completion);
    }

    @Override
    public Object clearLocalData(Continuation<? super Unit> $completion) {
        return kotlinx.coroutines.BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new PurgeAppLinkagesLambda().invoke((Continuation) c), $completion);
    }

    @Override
    public Object refreshLocalDataSource(List<AppLinkage> products, Continuation<? super Unit> $completion) {
        return kotlinx.coroutines.BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new InsertAppLinkagesLambda().invoke((Continuation) c), $completion);
    }

    /**
     * Private, so instances come only from the marker constructor, which the companion calls.
     */
    private RemoteLinkageRepositoryImpl(CoroutineContexts appExecutors) {
        this.appExecutors = appExecutors;
    }

    /**
     * The DefaultConstructorMarker argument is unused, and this overload only exposes the private constructor to the
     * companion.
     */
    public RemoteLinkageRepositoryImpl(CoroutineContexts appExecutors, DefaultConstructorMarker $constructor_marker) {
        this(appExecutors);
    }

    // Static accessors used by the companion.
    public static final Object getLock$cp() {
        return lock;
    }

    public static final RemoteLinkageRepositoryImpl getInstance$p() {
        return instance;
    }

    public static final void setInstance$p(RemoteLinkageRepositoryImpl repository) {
        instance = repository;
    }

    public static final class Companion {
        /**
         * Returns the stored instance, creating it under the lock when none is stored yet.
         */
        public final RemoteLinkageRepositoryImpl getInstance(CoroutineContexts appExecutors) {
            // Once an instance is stored, the lock is not taken and the appExecutors argument has
            // no effect, so the context from the creating call stays in use.
            if (RemoteLinkageRepositoryImpl.getInstance$p() == null) {
                synchronized (RemoteLinkageRepositoryImpl.getLock$cp()) {
                    RemoteLinkageRepositoryImpl.setInstance$p(new RemoteLinkageRepositoryImpl(appExecutors, null));
                    Unit unit = Unit.INSTANCE;
                }
            }

            // A null read here is turned into IllegalStateException with the message shown.
            RemoteLinkageRepositoryImpl repository = RemoteLinkageRepositoryImpl.getInstance$p();
            if (repository == null) {
                throw new IllegalStateException("Required value was null.");
            } else {
                return repository;
            }
        }

        private Companion() {
        }

        /**
         * Used only by the static Companion field initialiser, and the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
