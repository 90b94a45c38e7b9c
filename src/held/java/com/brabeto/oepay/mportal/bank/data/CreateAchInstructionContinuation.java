/*
 * Holds resume state for BankInfoRepository.createAchInstruction. When d is called, it stores the
 * delivered value in result. It then calls that method again, with null for both value arguments
 * and this object as the continuation.
 */
package com.brabeto.oepay.mportal.bank.data;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.brabeto.oepay.mportal.app.owner.bank.data.BankInfoRepository",
    f = "BankInfoRepository.kt",
    l = {97},
    m = "createAchInstruction"
)
final class CreateAchInstructionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  Object tempFirst;

  Object tempSecond;

  Object result;

  int label;

  Object tempThird;

  CreateAchInstructionContinuation(BankInfoRepository repository, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object d(Object it) {
    this.result = it;
    // Sets the sign bit of label and leaves its lower bits unchanged.
    this.label |= Integer.MIN_VALUE;
    return repository.createAchInstruction(null, null, this);
  }

  final BankInfoRepository repository;
}
