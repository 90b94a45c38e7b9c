/*
 * Declares the suspend-style contract for reading and writing auto-settlement settings; each
 * method takes a Continuation and returns its ApiResult through that Continuation.
 */
package com.brabeto.oepay.mportal.autosettle.remote;

import java.math.BigDecimal;

import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AutoSettleRemote {
  Object getSettings(Continuation<? super ApiResult<AutoSettlementSettings>> $completion);
  
  Object updateSettings(boolean autoSettleEnabled, BigDecimal threshold, Integer minCount, Integer maxCount, Continuation<? super ApiResult<Unit>> $completion);
}
