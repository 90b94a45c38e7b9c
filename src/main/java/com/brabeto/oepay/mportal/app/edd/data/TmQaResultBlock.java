/*
 * Success callback for the transaction monitoring request: run converts the EddTmQaPojo into a
 * TransactionMonitoringEddResponse and resumes the continuation with ApiResult.Success.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.edd.EddTmQaPojo;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

public final class TmQaResultBlock extends CodeBlock<EddTmQaPojo> {
  final Continuation continuation;

  /**
   * Kept so that run can reach the date helper through the fetcher's remote source, because this
   * conversion needs it, unlike the tailored questions response.
   */
  final GetTransactionMonitoringEddCoroutine fetcher;

  TmQaResultBlock(Continuation continuation, GetTransactionMonitoringEddCoroutine fetcher) {
    this.continuation = continuation;
    this.fetcher = fetcher;
  }

  public void run(@NotNull EddTmQaPojo pojo) {
    Intrinsics.checkNotNullParameter(pojo, "pojo");
    TransactionMonitoringEddResponse response = TransactionMonitoringEddResponse.factory.fromPojo(pojo, this.fetcher.getRemoteDataSource().getDateTimeParser());
    Continuation callback = this.continuation;
    ApiResult.Success success = new ApiResult.Success(response);
    callback.resumeWith(success);
  }
}
