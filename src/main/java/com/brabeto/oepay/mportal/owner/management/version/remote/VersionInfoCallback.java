/*
 * Handles a successful version API response: run converts the VersionInfoVo into a VersionInfo
 * with the remote data source's date-time helper, then resumes the held continuation with Success,
 * or with Failure when the conversion yields null.
 */
package com.brabeto.oepay.mportal.owner.management.version.remote;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.VersionInfoVo;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;
import com.brabeto.oepay.mportal.linkage.token.repository.VersionInfo;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unchecked")
public final class VersionInfoCallback extends CodeBlock<VersionInfoVo> {

    final Continuation continuation;
    /**
     * Held so the conversion can reach the enclosing RemoteVersionDataSource through its own
     * dataSource field.
     */
    final VersionInfoRemoteCoroutine dataSource;

    VersionInfoCallback(Continuation continuation, VersionInfoRemoteCoroutine dataSource) {
        super();
        this.continuation = continuation;
        this.dataSource = dataSource;
    }

    @Override
    public void run(@NotNull VersionInfoVo vo) {
        Intrinsics.checkNotNullParameter(vo, "vo");
        VersionInfo result = VersionInfo.Companion.fromVo(vo, RemoteVersionDataSource.getDateTimeParser(dataSource.dataSource));
        // A null from fromVo means the response could not be converted, so a fresh
        // ApplicationFailure is reported in place of an API error.
        if (result != null) {
            ApiResult.Success successResult = new ApiResult.Success(result);
            continuation.resumeWith(successResult);
        } else {
            ApiResult.Failure failureResult = new ApiResult.Failure(new ApplicationFailure(null, 1, null));
            continuation.resumeWith(failureResult);
        }
    }
}
