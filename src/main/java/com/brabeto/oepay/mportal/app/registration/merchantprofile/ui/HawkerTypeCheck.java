/*
 * Reports on each invoke whether the view model's current merchant category is HAWKER, with no
 * caching between calls.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HawkerTypeCheck
  extends Lambda
  implements Function0
{
  final MerchantProfileFormViewModel owner;
  
  HawkerTypeCheck(MerchantProfileFormViewModel viewModel)
  {
    super(0);
    this.owner = viewModel;
  }
  
  @Override
  public Object invoke()
  {
    return isHawker();
  }
  
  public final boolean isHawker()
  {
    // The enum is compared by identity, and a null category gives false.
    return this.owner.getMerchantCategory().getValue() == MerchantCategory.HAWKER;
  }
}
