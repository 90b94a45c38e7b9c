/*
 * Reads and stores the SafetyNet attestation result in the app preferences, always on the IO
 * coroutine context. Each method hands this instance to a top-level coroutine function:
 * safetyNetLocalCoroutine for reading and setSafetyNetResultCoroutine for writing. Those functions
 * do the actual preference work.
 */
package com.brabeto.oepay.mportal.play.safetynet;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;
import com.brabeto.oepay.mportal.nonce.AttestationResponse;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;

public final class LocalSafetyNetDataSource implements SafetyNetDataSource {

  private final CoroutineContexts appExecutors;
  private final AppPreferences2 spManager;

  public LocalSafetyNetDataSource(CoroutineContexts appExecutors, AppPreferences2 spManager) {
    this.appExecutors = appExecutors;
    this.spManager = spManager;
  }

  // Gives the coroutine blocks access to the preferences.
  public static final AppPreferences2 getSpManager(LocalSafetyNetDataSource dataSource) {
    return dataSource.spManager;
  }

  @Override
  public Object getSafetyNetResult(Continuation<? super ApiResult<AttestationResponse>> completion) {
    // The value of withContext is returned unchanged. The caller gets either the ApiResult or the
    // COROUTINE_SUSPENDED marker.
    return BuildersKt.withContext(appExecutors.getIoContext(), (scope, continuation) -> SafetyNetLocalCoroutineKt.safetyNetLocalCoroutine(this, continuation), completion);
  }

  @Override
  public Object saveSafetyNetResult(AttestationResponse result, Continuation<? super Unit> completion) {
    Object coroutineScope = BuildersKt.withContext(appExecutors.getIoContext(),
        (scope, continuation) -> SetSafetyNetResultCoroutineKt.setSafetyNetResultCoroutine(this, result, continuation), completion);

    // If withContext suspended, the marker has to travel back up so the caller suspends too.
    // Otherwise the write has finished, and Unit is returned whatever the block produced.
    if (coroutineScope == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return coroutineScope;
    }
    return Unit.INSTANCE;
  }
}
