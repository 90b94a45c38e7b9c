/*
 * Passes each EDD request to one of two collaborators held from construction. The four fetch and
 * submit calls go straight to the remote source, and updateLocal goes to the local
 * implementation's fetchAnswers. Every method takes a coroutine Continuation and returns whatever
 * its delegate returns, either the ApiResult or the coroutine suspension marker. The class keeps
 * no state beyond the two final references.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.LocalDate;

public final class EddRepository {
  @NotNull
  private final EddRepositoryImpl local;

  @NotNull
  private final EddRemoteSource remote;

  public EddRepository(@NotNull EddRepositoryImpl local, @NotNull EddRemoteSource remote) {
    // Both checks throw at construction when a null reaches this constructor from Java, so neither
    // delegate reference is ever null afterwards.
    Intrinsics.checkNotNullParameter(local, "local");
    Intrinsics.checkNotNullParameter(remote, "remote");
    this.local = local;
    this.remote = remote;
  }

  public final Object fetchTailorQa(@NotNull Continuation<? super ApiResult<TailorQuestionsResponse>> continuation) {
    return this.remote.fetchTailorQa(continuation);
  }

  public final Object fetchTmQa(@NotNull Continuation<? super ApiResult<TransactionMonitoringEddResponse>> continuation) {
    return this.remote.fetchTmQa(continuation);
  }

  public final Object fetchRegSendMerchantInfo(@NotNull EddMode mode, @NotNull SubmitEddAllAnswersParams answers, @NotNull Continuation<? super ApiResult<SubmitEddAnswersResponse>> continuation) {
    return this.remote.fetchRegSendMerchantInfo(mode, answers, continuation);
  }

  public final Object submitRequest( @NotNull SubmitEddAllAnswersParams answers, @NotNull Continuation<? super ApiResult<Unit>> continuation) {
    return this.remote.submitRequest(answers, continuation);
  }

  @Nullable
  public final Object updateLocal(boolean isOnline, @Nullable LocalDate lastModeUpdateTime, @NotNull Continuation<? super ApiResult<Unit>> continuation) {
    // The names change on the way through: isOnline becomes fetchAnswers' refreshIfBlank flag and
    // lastModeUpdateTime becomes its lastFetched date.
    return this.local.fetchAnswers(isOnline, lastModeUpdateTime, continuation);
  }
}
