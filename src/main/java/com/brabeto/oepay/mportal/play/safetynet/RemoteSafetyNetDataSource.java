/*
 * Fetches a new SafetyNet attestation on the network coroutine context. getSafetyNetResult hands
 * this instance to safetyNetRemoteCoroutine, and the static accessors give outside code the
 * application Context, a new nonce and the RequestValidator. SafetyNetSuccessListener uses the
 * validator accessor to check the response. This source can only read, not save.
 */
package com.brabeto.oepay.mportal.play.safetynet;

import android.content.Context;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.nonce.AttestationResponse;
import com.brabeto.oepay.mportal.nonce.RequestValidator;
import com.brabeto.oepay.mportal.result.ApiResult;

import java.security.SecureRandom;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class RemoteSafetyNetDataSource implements SafetyNetDataSource {

  private final Lazy random$delegate;
  private final CoroutineContexts appExecutors;
  private final Context app;
  private final RequestValidator attestationValidator;

  public RemoteSafetyNetDataSource(CoroutineContexts appExecutors, Context app,
      RequestValidator attestationValidator) {
    this.appExecutors = appExecutors;
    this.app = app;
    this.attestationValidator = attestationValidator;
    // The SecureRandom is not created here but on first use, through the lazy delegate backed by
    // SecureRandomSupplier.
    this.random$delegate = LazyKt.lazy(SecureRandomSupplier.INSTANCE);
  }

  // Accessors used by the coroutine and listener classes.
  public static final byte[] generateNonce(RemoteSafetyNetDataSource dataSource) {
    return dataSource.generateNonce();
  }

  public static final Context getApp(RemoteSafetyNetDataSource dataSource) {
    return dataSource.app;
  }

  public static final RequestValidator getAttestationValidator(RemoteSafetyNetDataSource dataSource) {
    return dataSource.attestationValidator;
  }

  @Override
  public Object getSafetyNetResult(Continuation<? super ApiResult<AttestationResponse>> completion) {
    return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, continuation) -> SafetyNetRemoteCoroutineKt.safetyNetRemoteCoroutine(this, continuation), completion);
  }

  @Override
  public Object saveSafetyNetResult(AttestationResponse result, Continuation<? super Unit> completion) {
    // Always throws UnsupportedOperationException, so this source can never be used to store a
    // result.
    throw new UnsupportedOperationException();
  }

  private final byte[] generateNonce() {
    // Each call returns a new 32-byte array filled from the single lazily created SecureRandom.
    byte[] nonce = new byte[32];
    getSecureRandom().nextBytes(nonce);
    return nonce;
  }

  private final SecureRandom getSecureRandom() {
    // The cast is needed because the Lazy field is untyped; its value always comes from
    // SecureRandomSupplier, which returns a SecureRandom.
    return (SecureRandom) this.random$delegate.getValue();
  }
}
