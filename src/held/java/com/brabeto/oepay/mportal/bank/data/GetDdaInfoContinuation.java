package com.brabeto.oepay.mportal.bank.data;

/**
 * State object for getDdaInfo. Its d method hands the object back to that method.
 */
@kotlin.c.b.a.f_2(
    c = "com.brabeto.oepay.mportal.app.owner.bank.data.BankInfoRepository",
    f = "BankInfoRepository.kt",
    l = {65},
    m = "getDdaInfo"
)
final class GetDdaInfoContinuation extends kotlin.c.b.a.d_2 {
  Object tempFirst;

  Object result;

  int label;

  GetDdaInfoContinuation(BankInfoRepository repository, kotlin.c.e_2 continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object d(Object it) {
    this.result = it;
    // Setting the sign bit keeps the lower bits of label intact. The value passed in is kept in
    // result.
    this.label |= Integer.MIN_VALUE;
    return repository.getDdaInfo(this);
  }

  final BankInfoRepository repository;
}
