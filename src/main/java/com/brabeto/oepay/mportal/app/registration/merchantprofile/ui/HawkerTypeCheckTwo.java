/*
 * Answers on invoke whether the current merchant category is HAWKER, taking the view model's value
 * at call time.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HawkerTypeCheckTwo
  extends Lambda
  implements Function0
{
  final MerchantProfileFormViewModel owner;
  
  HawkerTypeCheckTwo(MerchantProfileFormViewModel viewModel)
  {
    super(0);
    this.owner = viewModel;
  }
  
  @Override
  public Object invoke()
  {
    return isHawkerTwo();
  }
  
  public final boolean isHawkerTwo()
  {
    // No null check is needed, because a null category simply fails the comparison and gives
    // false.
    return this.owner.getMerchantCategory().getValue() == MerchantCategory.HAWKER;
  }
}
