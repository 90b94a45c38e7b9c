/*
 * Resumes the waiting coroutine with a failed ApiResult when the attestation task fails. The
 * exception is dropped and replaced by a fixed AttestationError message.
 */
package com.brabeto.oepay.mportal.play.safetynet;

import com.google.android.gms.tasks.OnFailureListener;
import com.brabeto.oepay.mportal.nonce.AttestationError;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;

final class SafetyNetFailureListener implements OnFailureListener {

  final Continuation continuation;

  SafetyNetFailureListener(Continuation continuation) {
    this.continuation = continuation;
  }

  @Override
  public final void onFailure(Exception it) {
    continuation.resumeWith(new ApiResult.Failure(new AttestationError("SafetyNet attestation failed.")));
  }
}
