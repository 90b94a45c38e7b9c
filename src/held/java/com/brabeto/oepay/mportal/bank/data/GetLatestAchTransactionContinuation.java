/*
 * Holds resume state for BankInfoRepository.getLatestAchTransaction, whose only argument is the
 * continuation. d stores the incoming value in result, sets label's sign bit and re-enters that
 * method with itself.
 */
package com.brabeto.oepay.mportal.bank.data;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.brabeto.oepay.mportal.app.owner.bank.data.BankInfoRepository",
    f = "BankInfoRepository.kt",
    l = {70},
    m = "getLatestAchTransaction"
)
final class GetLatestAchTransactionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  Object tempFirst;

  Object result;

  int label;

  GetLatestAchTransactionContinuation(BankInfoRepository repository, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object d(Object it) {
    this.result = it;
    this.label |= Integer.MIN_VALUE;
    return repository.getLatestAchTransaction(this);
  }

  final BankInfoRepository repository;
}
