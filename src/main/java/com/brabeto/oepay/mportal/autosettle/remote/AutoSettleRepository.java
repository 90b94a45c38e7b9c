/*
 * Thin repository over AutoSettleRemote that forwards both calls unchanged, including the caller's
 * Continuation, so suspension, threading and argument validation all come from the remote
 * implementation.
 */
package com.brabeto.oepay.mportal.autosettle.remote;

import java.math.BigDecimal;

import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AutoSettleRepository
{
  private final AutoSettleRemote remote;
  
  public AutoSettleRepository(AutoSettleRemote remote) {
    this.remote = remote;
  }
  
  public final Object getSettings(Continuation<? super ApiResult<AutoSettlementSettings>> $completion) {
    return this.remote.getSettings($completion);
  }
  
  /**
   * Passes the arguments straight through; an invalid combination throws from the remote, not
   * here.
   */
  public final Object updateSettings(boolean autoSettleEnabled, BigDecimal threshold, Integer minCount, Integer maxCount, Continuation<? super ApiResult<Unit>> $completion) {
    return this.remote.updateSettings(autoSettleEnabled, threshold, minCount, maxCount, $completion);
  }
}
