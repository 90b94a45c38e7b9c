/*
 * Runs app authentication on the network coroutine context. authenticate switches to that context
 * and delegates to authTwoFactor, passing this instance so that function can reach the merchant
 * API manager through getMerchantApiManager.
 */
package com.brabeto.oepay.mportal.app;

import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppRemoteDataSource implements AppDataSource {

  /**
   * Supplies the network context that each authenticate call switches to.
   */
  private final CoroutineContexts appExecutors;
  private final MerchantApiManager merchantApiManager;

  public AppRemoteDataSource(CoroutineContexts appExecutors, MerchantApiManager merchantApiManager) {
    Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
    Intrinsics.checkNotNullParameter(merchantApiManager, "merchantApiManager");
    this.appExecutors = appExecutors;
    this.merchantApiManager = merchantApiManager;
  }

  // Accessor used by the coroutine block of this data source
  public final MerchantApiManager getMerchantApiManager() {
    return merchantApiManager;
  }

  @Nullable
  public Object authenticate(long ownerId, @NotNull String ownerSession, @NotNull Continuation<? super ApiResult<? extends AppResultPojo>> continuation) {
    // withContext returns the result directly when nothing suspends, otherwise the suspension
    // marker; the caller's continuation is later resumed with the ApiResult once authTwoFactor
    // finishes.
    return BuildersKt.withContext(
            appExecutors.getNetworkContext(),
            (scope, c) -> AuthTwoFactorCoroutineKt.authTwoFactor(this, ownerId, ownerSession, c),
            continuation
    );
  }
}
