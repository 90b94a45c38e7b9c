/*
 * Implements the remote contract by moving each call onto the network coroutine context with
 * withContext. The actual request goes to top-level helper functions, which receive this instance.
 * updateSettings checks its arguments first, so a bad combination fails on the calling thread
 * before any context switch.
 */
package com.brabeto.oepay.mportal.autosettle.remote;

import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.extensions.VarargsKt;
import com.brabeto.oepay.mportal.result.ApiResult;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class AutoSettleRemoteImpl
  implements AutoSettleRemote
{
  /**
   * Supplies the network context that both methods switch to.
   */
  private final CoroutineContexts appExecutors;
  private final MerchantApiManager merchantApiManager;
  
  public AutoSettleRemoteImpl(CoroutineContexts appExecutors, MerchantApiManager merchantApiManager) {
    this.appExecutors = appExecutors;
    this.merchantApiManager = merchantApiManager;
  }

  /**
   * Public accessor for the API manager; the helper functions receive this instance rather than
   * the manager itself.
   */
  public final MerchantApiManager getMerchantApiManager() { return this.merchantApiManager; }

  @Override
  public Object getSettings(Continuation<? super ApiResult<AutoSettlementSettings>> $completion) {
    return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> GetAutoSettlementSettingsKt.getAutoSettlementSettings(this, c), $completion);
  }
  
  /**
   * Throws IllegalArgumentException with the message "Failed requirement." when VarargsKt.count
   * reports more than one of threshold, minCount and maxCount, such as a threshold together with a
   * minCount; autoSettleEnabled takes no part in the check.
   */
  @Override
  public Object updateSettings(boolean autoSettleEnabled, BigDecimal threshold, Integer minCount, Integer maxCount, Continuation<? super ApiResult<Unit>> $completion) { boolean valid;
    // at most one of the three values may be set
    if (VarargsKt.count(new Object[] { threshold, minCount, maxCount }) <= 1) { valid = true; } else { valid = false; }  if (valid) {
      return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> UpdateAutoSettlementSettingsKt.updateAutoSettlementSettings(this, autoSettleEnabled, threshold, minCount, maxCount, c), $completion);
    }  throw new IllegalArgumentException("Failed requirement.");
  }
}
