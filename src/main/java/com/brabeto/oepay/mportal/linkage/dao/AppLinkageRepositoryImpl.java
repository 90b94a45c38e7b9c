/*
 * Serves AppLinkage data from the local database as a process-wide singleton built by
 * Companion.getInstance. Each AppLinkageDataSource method switches to the I/O context of
 * appExecutors with withContext. There it invokes a newly made action object that receives this
 * repository, plus the product or list when one is passed. Actions reach storage through getDao,
 * and the companion reaches the static instance and lock through the $p and $cp accessors.
 */
package com.brabeto.oepay.mportal.linkage.dao;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.linkage.summary.AppLinkage;
import com.brabeto.oepay.mportal.linkage.summary.AppLinkageDataSource;
import com.brabeto.oepay.mportal.linkage.summary.AppLinkageSummary;
import com.brabeto.oepay.mportal.result.ApiResult;

import java.util.List;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;

/**
 * Local AppLinkageDataSource backed by AppLinkageDao. Every operation runs an action in the I/O
 * context from appExecutors.
 */
public final class AppLinkageRepositoryImpl implements AppLinkageDataSource {
    private final CoroutineContexts appExecutors;
    /**
     * Fixed at construction and handed to the actions through getDao.
     */
    private final AppLinkageDao dao;
    /**
     * Stays null until the first getInstance call stores an instance under lock.
     */
    private static AppLinkageRepositoryImpl instance;
    /**
     * Guards the creation and the reading of instance inside getInstance.
     */
    private static final Object lock = new Object();
    /**
     * Built when the class loads, through the marker constructor.
     */
    public static final AppLinkageRepositoryImpl.Companion Companion = new AppLinkageRepositoryImpl.Companion(null);

    private AppLinkageRepositoryImpl(CoroutineContexts appExecutors, AppLinkageDao dao) {
        this.appExecutors = appExecutors;
        this.dao = dao;
    }

    @Override
    public Object getAppLinkageSummary(Continuation<? super ApiResult<AppLinkageSummary>> $completion) {
        // This method and refreshAppLinkage return the action's result unchanged, unlike the three
        // unit-returning methods below.
        return kotlinx.coroutines.BuildersKt.withContext(this.appExecutors.getIoContext(), (scope, c) -> new GetAppLinkageSummaryAction(this).invoke(c), $completion);
    }

    @Override
    public Object refreshAppLinkage(AppLinkage product, Continuation<? super ApiResult<AppLinkage>> $completion) {
        // Pairs refreshAppLinkage with DeleteAppLinkageAction, and delinkAppLinkage below with
        // UpdateAppLinkageAction, so changes to either method go through those action classes.
        return kotlinx.coroutines.BuildersKt.withContext(this.appExecutors.getIoContext(), (scope, c) -> new DeleteAppLinkageAction(this, product).invoke(c), $completion);
    }

    @Override
    public Object delinkAppLinkage(AppLinkage product, Continuation<? super Unit> $completion) {
        // Any result other than the IntrinsicsKt.getCOROUTINE_SUSPENDED() marker is dropped and replaced by Unit.INSTANCE, as in
        // clearLocalData and refreshLocalDataSource.
        Object result = kotlinx.coroutines.BuildersKt.withContext(this.appExecutors.getIoContext(), (scope, c) -> new UpdateAppLinkageAction(this, product).invoke(c), $completion);
        // A suspended call hands the marker back to the caller.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }

    @Override
    public Object clearLocalData(Continuation<? super Unit> $completion) {
        // PurgeAppLinkagesAction receives only this repository and no product.
        Object result = kotlinx.coroutines.BuildersKt.withContext(this.appExecutors.getIoContext(), (scope, c) -> new PurgeAppLinkagesAction(this).invoke(c), $completion);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }

    @Override
    public Object refreshLocalDataSource(List<AppLinkage> products, Continuation<? super Unit> $completion) {
        // The list is passed to InsertAppLinkagesAction as given, along with this repository.
        Object result = kotlinx.coroutines.BuildersKt.withContext(this.appExecutors.getIoContext(), (scope, c) -> new InsertAppLinkagesAction(this, products).invoke(c), $completion);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }

    /**
     * The DefaultConstructorMarker argument is unused, and this overload only lets the companion reach the private
     * constructor.
     */
    public AppLinkageRepositoryImpl(CoroutineContexts appExecutors, AppLinkageDao dao, DefaultConstructorMarker $constructor_marker) {
        this(appExecutors, dao);
    }

    // Accessors used by the companion and the coroutine actions.
    public final AppLinkageDao getDao() {
        return dao;
    }

    public static final AppLinkageRepositoryImpl getInstance$p() {
        return instance;
    }

    public static final Object getLock$cp() {
        return lock;
    }

    public static final void setInstance$p(AppLinkageRepositoryImpl repository) {
        instance = repository;
    }

    public static final class Companion {
        /**
         * Creation, the read back and the null check all run under the same lock, so concurrent
         * first calls through this method build only one instance. After that the arguments are
         * ignored: a later call with another dao still gets the repository that holds the first
         * dao.
         */
        public final AppLinkageRepositoryImpl getInstance(CoroutineContexts appExecutors, AppLinkageDao dao) {
            AppLinkageRepositoryImpl repository;
            synchronized (AppLinkageRepositoryImpl.getLock$cp()) {
                if (AppLinkageRepositoryImpl.getInstance$p() == null) {
                    AppLinkageRepositoryImpl.setInstance$p(new AppLinkageRepositoryImpl(appExecutors, dao, null));
                }

                repository = AppLinkageRepositoryImpl.getInstance$p();
                // A null stored here is reported as IllegalStateException with the message shown.
                if (repository == null) {
                    throw new IllegalStateException("Required value was null.");
                }
            }
            return repository;
        }

        /**
         * Private, so the only Companion is the static field made through the marker constructor
         * below.
         */
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
