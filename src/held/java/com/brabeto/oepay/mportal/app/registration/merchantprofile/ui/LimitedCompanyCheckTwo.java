/*
 * Answers, on each invoke, whether the form describes an SME limited company whose type id passes
 * a check against the ids 7 and 37, reading the view model's current values on every call.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.BusinessType;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LimitedCompanyCheckTwo
  extends Lambda
  implements Function0
{
  final MerchantProfileFormViewModel owner;
  
  LimitedCompanyCheckTwo(MerchantProfileFormViewModel viewModel)
  {
    super(0);
    this.owner = viewModel;
  }
  
  @Override
  public Object invoke()
  {
    return isSmeLimitedCompanyInScope();
  }
  
  public final boolean isSmeLimitedCompanyInScope()
  {
    // The type-id check runs last, and only once both category and business type match. A null
    // category or business type makes the result false.
    return (this.owner.getMerchantCategory().getValue() == MerchantCategory.SME) && (this.owner.getBusinessType().getValue() == BusinessType.LIMITED_COMPANY) && (kotlin.a.k.a((Iterable)kotlin.a.K.a(new Long[] { Long.valueOf(7L), Long.valueOf(37L) }), this.owner.getTypeId().getValue()));
  }
}
