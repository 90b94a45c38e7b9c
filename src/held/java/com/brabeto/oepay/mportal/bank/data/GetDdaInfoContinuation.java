/*
 * Holds resume state for BankInfoRepository.getDdaInfo, which takes only a continuation. d saves
 * the delivered value in result, sets label's top bit and calls getDdaInfo again with this object.
 */
package com.brabeto.oepay.mportal.bank.data;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.brabeto.oepay.mportal.app.owner.bank.data.BankInfoRepository",
    f = "BankInfoRepository.kt",
    l = {65},
    m = "getDdaInfo"
)
final class GetDdaInfoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  Object tempFirst;

  Object result;

  int label;

  GetDdaInfoContinuation(BankInfoRepository repository, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object d(Object it) {
    this.result = it;
    this.label |= Integer.MIN_VALUE;
    return repository.getDdaInfo(this);
  }

  final BankInfoRepository repository;
}
