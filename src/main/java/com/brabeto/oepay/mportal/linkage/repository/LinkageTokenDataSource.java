package com.brabeto.oepay.mportal.linkage.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.brabeto.oepay.mportal.result.ApiResult;

/**
 * The data source for obtaining {@link LinkageToken}
 */
public interface LinkageTokenDataSource {
    // Purge / save is for local data source.
    // Remote data source is write-protected.
    public Object purgeLinkageToken(Continuation<? super Unit> c);

    /**
     * Only the local source stores; the remote source throws instead.
     */
    public Object saveLinkageToken(LinkageToken vo,
                                   Continuation<? super Unit> c);

    // Get token from the data source.
    public Object getLinkageToken(Continuation<? super ApiResult<LinkageToken>> c);
}
