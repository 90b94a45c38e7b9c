/*
 * Exposes four remote calls as Kotlin suspend functions seen from Java. Each one switches to the
 * network context with withContext and hands this source to a coroutine class that issues the
 * request. Those classes reach the managers and the date helper through the getters here, and
 * callback blocks resume the suspended caller with an ApiResult. Each method returns Object
 * because it yields either the result or the suspension marker.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.mpcore.manager.RegistrationApiManager;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EddRemoteSource {
  @NotNull
  private final CoroutineContexts appExecutors;

  @NotNull
  private final RegistrationApiManager registrationApiManager;

  @NotNull
  private final MerchantApiManager merchantApiManager;

  @NotNull
  private final DateTimeFormatHelper dateTimeParser;

  /**
   * All four dependencies are checked for null before they are assigned, so the getters below
   * never return null.
   */
  public EddRemoteSource(@NotNull CoroutineContexts appExecutors, @NotNull RegistrationApiManager registrationApiManager,
      @NotNull MerchantApiManager merchantApiManager, @NotNull DateTimeFormatHelper dateTimeParser) {
    Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
    Intrinsics.checkNotNullParameter(registrationApiManager, "registrationApiManager");
    Intrinsics.checkNotNullParameter(merchantApiManager, "merchantApiManager");
    Intrinsics.checkNotNullParameter(dateTimeParser, "dateTimeParser");
    this.appExecutors = appExecutors;
    this.registrationApiManager = registrationApiManager;
    this.merchantApiManager = merchantApiManager;
    this.dateTimeParser = dateTimeParser;
  }


  @Nullable
  public Object fetchTailorQa(@NotNull Continuation<? super ApiResult<TailorQuestionsResponse>> continuation) {
    // The lambda ignores the scope and passes its own continuation c to invoke, so the request
    // runs inside the network context and the caller resumes after withContext switches back.
    return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new GetTailorQuestionsCoroutine(this).invoke(c), continuation);
  }

  @Nullable
  public Object fetchTmQa(@NotNull Continuation<? super ApiResult<TransactionMonitoringEddResponse>> continuation) {
    return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new GetTransactionMonitoringEddCoroutine(this).invoke(c), continuation);
  }

  @Nullable
  public Object fetchRegSendMerchantInfo(@NotNull EddMode mode, @NotNull EddAnswerParams params, @NotNull Continuation<? super ApiResult<SubmitEddAnswersResponse>> continuation) {
    // The coroutine takes params before mode, which is the reverse of this method's parameter
    // order.
    return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new SubmitEddAnswersCoroutine(this, params, mode).invoke(c), continuation);
  }

  @Nullable
  public Object submitRequest(@Nullable EddAnswerParams params, @NotNull Continuation<? super ApiResult<Unit>> continuation) {
    // Here params is nullable, unlike in fetchRegSendMerchantInfo, and it is passed on unchecked.
    return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new SubmitEddTransactionMonitoringAnswersCoroutine(this, params).invoke(c), continuation);
  }

  /** Read by the coroutine and callback classes of this package. */
  @NotNull
  public final DateTimeFormatHelper getDateTimeParser() {
    return dateTimeParser;
  }

  @NotNull
  public final MerchantApiManager getMerchantApiManager() {
    return merchantApiManager;
  }

  @NotNull
  public final RegistrationApiManager getRegistrationApiManager() {
    return registrationApiManager;
  }
}
