/*
 * Contract shared by the local and remote attestation sources. Both methods suspend, returning
 * either their value or the coroutine suspension marker.
 */
package com.brabeto.oepay.mportal.play.safetynet;

import com.brabeto.oepay.mportal.nonce.AttestationResponse;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SafetyNetDataSource {

  Object getSafetyNetResult(Continuation<? super ApiResult<AttestationResponse>> continuation);

  Object saveSafetyNetResult(AttestationResponse result, Continuation<? super Unit> continuation);
}
