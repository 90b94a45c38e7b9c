/*
 * Declares suspend-style save and get operations for VersionInfo, each taking a continuation; get
 * delivers its value wrapped in ApiResult.
 */
package com.brabeto.oepay.mportal.linkage.token.repository;

import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface VersionInfoDataSource {
    public Object saveVersionInfo(VersionInfo vo,
                                  Continuation<? super Unit> c);

    public Object getVersionInfo(Continuation<? super ApiResult<VersionInfo>> c);
}
