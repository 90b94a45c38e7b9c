package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.mpcore.manager.RegistrationApiManager;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.DateTimeParsing;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Remote EDD source. Every call switches to the network context from CoroutineContexts and
 * suspends until a callback block resumes it.
 */
public final class EddRemoteSource implements EddDataSource {
  @NotNull
  private final CoroutineContexts appExecutors;

  @NotNull
  private final RegistrationApiManager registrationApiManager;

  @NotNull
  private final MerchantApiManager merchantApiManager;

  @NotNull
  private final DateTimeParsing dateTimeParser;

  public EddRemoteSource(@NotNull CoroutineContexts appExecutors, @NotNull RegistrationApiManager registrationApiManager,
      @NotNull MerchantApiManager merchantApiManager, @NotNull DateTimeParsing dateTimeParser) {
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
    // The Object return is either the result or Kotlin's suspension marker, as withContext returns
    // for a suspend call.
    return BuildersKt.withContext(this.appExecutors.getNetworkContext(), new GetTailorQuestionsCoroutine(this, null), continuation);
  }

  @Nullable
  public Object fetchTmQa(@NotNull Continuation<? super ApiResult<TransactionMonitoringEddResponse>> continuation) {
    return BuildersKt.withContext(this.appExecutors.getNetworkContext(), new GetTransactionMonitoringEddCoroutine(this, null), continuation);
  }

  @Nullable
  public Object fetchRegSendMerchantInfo(@NotNull EddMode mode, @NotNull EddAnswerParams params, @NotNull Continuation<? super ApiResult<SubmitEddAnswersResponse>> continuation) {
    // The coroutine takes the parameters in the order params, then mode, which is reversed from
    // this method's signature.
    return BuildersKt.withContext(this.appExecutors.getNetworkContext(), new SubmitEddAnswersCoroutine(this, params, mode, null), continuation);
  }

  @Nullable
  public Object submitRequest(@Nullable EddAnswerParams params, @NotNull Continuation<? super ApiResult<Unit>> continuation) {
    // params may be null here, unlike in fetchRegSendMerchantInfo. It is passed to the coroutine
    // as given.
    return BuildersKt.withContext(this.appExecutors.getNetworkContext(), new SubmitEddTransactionMonitoringAnswersCoroutine(this, params, null), continuation);
  }

  /**
   * These static accessors let the coroutine and callback classes in this package read the private
   * fields.
   */
  @NotNull
  public static final DateTimeParsing getDateTimeParser(EddRemoteSource source) {
    return source.dateTimeParser;
  }

  @NotNull
  public static final MerchantApiManager getMerchantApiManager(EddRemoteSource source) {
    return source.merchantApiManager;
  }

  @NotNull
  public static final RegistrationApiManager getRegistrationApiManager(EddRemoteSource source) {
    return source.registrationApiManager;
  }
}
