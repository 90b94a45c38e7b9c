/*
 * Repository that forwards authenticate requests unchanged to AppRemoteDataSource; it adds no
 * caching or mapping of its own.
 */
package com.brabeto.oepay.mportal.app;

import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;
import com.brabeto.oepay.mportal.result.ApiResult;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppRepository {

    private final AppRemoteDataSource remoteDataSource;

    @Inject
    public AppRepository(AppRemoteDataSource remoteDataSource) {
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * The continuation is passed straight through, so the caller resumes with whatever ApiResult
     * the remote source produces, and the returned Object may be the suspension marker.
     */
    public final Object authenticate(long ownerId, @NotNull String ownerSession, @NotNull Continuation<? super ApiResult<? extends AppResultPojo>> continuation) {
        return remoteDataSource.authenticate(ownerId, ownerSession, continuation);
    }
}
