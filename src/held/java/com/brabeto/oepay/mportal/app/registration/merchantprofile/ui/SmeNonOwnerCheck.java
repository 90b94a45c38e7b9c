/*
 * Reports, each time it is invoked, whether the merchant category is SME and the user is not
 * marked as owner.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SmeNonOwnerCheck
  extends Lambda
  implements Function0
{
  final MerchantProfileFormViewModel owner;
  
  SmeNonOwnerCheck(MerchantProfileFormViewModel viewModel)
  {
    super(0);
    this.owner = viewModel;
  }
  
  @Override
  public Object invoke()
  {
    return isSmeNotOwner();
  }
  
  public final boolean isSmeNotOwner()
  {
    // Only an owner flag of exactly true is excluded, so null and false both count as not owner;
    // for a non-SME or null category the result is false.
    return (this.owner.getMerchantCategory().getValue() == MerchantCategory.SME) && (!Intrinsics.areEqual(this.owner.getIsOwner().getValue(), Boolean.valueOf(true)));
  }
}
