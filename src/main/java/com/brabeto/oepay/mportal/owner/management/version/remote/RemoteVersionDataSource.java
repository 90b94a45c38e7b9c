/*
 * Fetches version information from the merchant API on the network coroutine context.
 * getVersionInfo hands the work to VersionInfoRemoteCoroutine, whose callbacks reach the API
 * manager and date-time helper through the static accessors and resume the caller with an
 * ApiResult. Saving is not supported here: saveVersionInfo always throws, so persistence has to go
 * through another VersionInfoDataSource.
 */
package com.brabeto.oepay.mportal.owner.management.version.remote;

import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.linkage.token.repository.VersionInfo;
import com.brabeto.oepay.mportal.linkage.token.repository.VersionInfoDataSource;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RemoteVersionDataSource implements VersionInfoDataSource {

  private final MerchantApiManager merchantApiManager;
  private final CoroutineContexts appExecutors;
  private final DateTimeFormatHelper dateTimeParser;

  public RemoteVersionDataSource(MerchantApiManager merchantApiManager, CoroutineContexts appExecutors, DateTimeFormatHelper dateTimeParser) {
    Intrinsics.checkNotNullParameter(merchantApiManager, "merchantApiManager");
    Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
    Intrinsics.checkNotNullParameter(dateTimeParser, "dateTimeParser");
    this.merchantApiManager = merchantApiManager;
    this.appExecutors = appExecutors;
    this.dateTimeParser = dateTimeParser;
  }

  // Accessors used by the coroutine blocks and callbacks of this data source
  public static final DateTimeFormatHelper getDateTimeParser(RemoteVersionDataSource dataSource) {
    return dataSource.dateTimeParser;
  }

  public static final MerchantApiManager getMerchantApiManager(RemoteVersionDataSource dataSource) {
    return dataSource.merchantApiManager;
  }

  @Nullable
  @Override
  public Object getVersionInfo(@NotNull Continuation<? super ApiResult<VersionInfo>> continuation) {
    // The network context keeps the API call off the caller's thread; the returned Object is
    // either the ApiResult or the suspension marker.
    return BuildersKt.withContext(
        appExecutors.getNetworkContext(),
        new VersionInfoRemoteCoroutine(this, null),
        continuation
    );
  }

  @Nullable
  @Override
  public Object saveVersionInfo(@NotNull VersionInfo versionInfo, @NotNull Continuation<? super Unit> continuation) {
    // Throws synchronously before any suspension, so callers get the exception from the call
    // itself rather than through the continuation.
    throw new UnsupportedOperationException("Saving is not available on remote data source");
  }
}
