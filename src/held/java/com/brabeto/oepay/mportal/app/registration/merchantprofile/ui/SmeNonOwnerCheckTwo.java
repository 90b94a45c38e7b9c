/*
 * Evaluates on every invoke whether the current merchant category is SME while the owner flag is
 * anything other than true.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SmeNonOwnerCheckTwo
  extends Lambda
  implements Function0
{
  final MerchantProfileFormViewModel owner;
  
  SmeNonOwnerCheckTwo(MerchantProfileFormViewModel viewModel)
  {
    super(0);
    this.owner = viewModel;
  }
  
  @Override
  public Object invoke()
  {
    return isSmeNotOwnerTwo();
  }
  
  public final boolean isSmeNotOwnerTwo()
  {
    // Example: SME with owner flag null gives true, and SME with true gives false. Any other or
    // null category gives false without reading the flag.
    return (this.owner.getMerchantCategory().getValue() == MerchantCategory.SME) && (!Intrinsics.areEqual(this.owner.getIsOwner().getValue(), Boolean.valueOf(true)));
  }
}
