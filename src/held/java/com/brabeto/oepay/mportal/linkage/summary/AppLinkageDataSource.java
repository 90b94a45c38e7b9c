package com.brabeto.oepay.mportal.linkage.summary;

import java.util.List;

import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspending operations as seen from Java. Each returns either its value or the coroutine
 * suspension marker, and completes through the continuation.
 */
public interface AppLinkageDataSource
{
    Object getAppLinkageSummary(Continuation<? super ApiResult<AppLinkageSummary>> continuation);

    Object refreshAppLinkage(AppLinkage appLinkage, Continuation<? super ApiResult<AppLinkage>> continuation);

    Object refreshLocalDataSource(List<AppLinkage> appLinkages, Continuation<? super Unit> continuation);

    Object delinkAppLinkage(AppLinkage appLinkage, Continuation<? super Unit> continuation);

    Object clearLocalData(Continuation<? super Unit> continuation);
}
