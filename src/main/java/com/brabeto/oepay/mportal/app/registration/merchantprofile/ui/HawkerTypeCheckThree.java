/*
 * Returns, on each invoke, true only while the view model's merchant category is HAWKER, reading
 * the value fresh on each call.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HawkerTypeCheckThree
  extends Lambda
  implements Function0
{
  final MerchantProfileFormViewModel owner;
  
  HawkerTypeCheckThree(MerchantProfileFormViewModel viewModel)
  {
    super(0);
    this.owner = viewModel;
  }
  
  @Override
  public Object invoke()
  {
    return isHawkerThree();
  }
  
  public final boolean isHawkerThree()
  {
    // Enum constants are singletons, so == is enough; an unset category compares unequal and
    // returns false.
    return this.owner.getMerchantCategory().getValue() == MerchantCategory.HAWKER;
  }
}
