/*
 * Reports, each time it is invoked, whether the view model's merchant category is currently
 * TAXI_DRIVER.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TaxiDriverCheck3
  extends Lambda
  implements Function0
{
  final MerchantProfileFormViewModel owner;
  
  TaxiDriverCheck3(MerchantProfileFormViewModel viewModel)
  {
    super(0);
    this.owner = viewModel;
  }
  
  @Override
  public Object invoke()
  {
    return isTaxiDriver();
  }
  
  public final boolean isTaxiDriver()
  {
    // HAWKER, SME or a null category all give false; invoke boxes the boolean for Function0
    // callers.
    return this.owner.getMerchantCategory().getValue() == MerchantCategory.TAXI_DRIVER;
  }
}
