/*
 * Turns a successful attestation from Play services into an ApiResult for the waiting coroutine.
 * The JWS string is split on dots, and its middle part is decoded from Base64 and parsed into an
 * AttestationResponse. The RequestValidator then checks the response against the nonce and
 * timestamp stored in this listener. Every path resumes the continuation exactly once.
 */
package com.brabeto.oepay.mportal.play.safetynet;

import com.google.android.gms.tasks.OnSuccessListener;
import com.brabeto.oepay.mportal.extensions.StringExtensionsKt;
import com.brabeto.oepay.mportal.nonce.AttestationError;
import com.brabeto.oepay.mportal.nonce.AttestationResponse;
import com.brabeto.oepay.mportal.nonce.RequestValidator;
import com.brabeto.oepay.mportal.result.ApiResult;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

final class SafetyNetSuccessListener implements OnSuccessListener<com.google.android.gms.safetynet.SafetyNetApi.AttestationResponse> {

  final Continuation continuation;
  final byte[] nonce;
  final long timestamp;
  final RemoteSafetyNetDataSource coroutine;

  SafetyNetSuccessListener(Continuation continuation, byte[] nonce, long timestamp,
      RemoteSafetyNetDataSource coroutine) {
    this.continuation = continuation;
    this.nonce = nonce;
    this.timestamp = timestamp;
    this.coroutine = coroutine;
  }

  @Override
  public final void onSuccess(com.google.android.gms.safetynet.SafetyNetApi.AttestationResponse it) {
    String jwsResult = it.getJwsResult();
    // A JWS consists of header, payload and signature separated by dots.
    List parts = StringsKt.split(jwsResult, new String[]{"."}, false, 0);
    // Any other count fails before parsing; for example, a string with no dots splits into a
    // single part.
    if (parts.size() != 3) {
      continuation.resumeWith(new ApiResult.Failure(new AttestationError("JWS Parts size is not 3.")));
    } else {
      // Index 1 is the payload between the first and second dot; the header and signature are not
      // examined here.
      String jwsPayload = (String) parts.get(1);
      String decodedPayload = StringExtensionsKt.decodeBase64(jwsPayload);
      AttestationResponse result = AttestationResponse.parser.parse(decodedPayload);
      RequestValidator validator = RemoteSafetyNetDataSource.getAttestationValidator(coroutine);
      validator.verify(this.nonce, this.timestamp, result);
      // A null from the parser becomes a format failure rather than a success.
      if (result != null) {
        continuation.resumeWith(new ApiResult.Success<>(result));
      } else {
        continuation.resumeWith(new ApiResult.Failure(new AttestationError("Response format not as expected.")));
      }
    }
  }
}
