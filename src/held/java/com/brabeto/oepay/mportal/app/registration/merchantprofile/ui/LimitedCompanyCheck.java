/*
 * Answers, on each invoke, whether the form currently describes an SME sole proprietorship or
 * partnership whose user is not the owner; nothing is cached, so the view model's latest values
 * are read on every call.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.BusinessType;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import com.brabeto.oepay.mportal.extensions.EnumExtensionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LimitedCompanyCheck
  extends Lambda
  implements Function0
{
  final MerchantProfileFormViewModel owner;
  
  LimitedCompanyCheck(MerchantProfileFormViewModel viewModel)
  {
    super(0);
    this.owner = viewModel;
  }
  
  @Override
  public Object invoke()
  {
    return isSmeWithoutOwnerDetails();
  }
  
  public final boolean isSmeWithoutOwnerDetails()
  {
    // The tests short-circuit from left to right. A null category fails the first test. A null
    // owner flag counts as not owner, because only an exact true is excluded.
    return (this.owner.getMerchantCategory().getValue() == MerchantCategory.SME) && (EnumExtensionsKt.contains((Enum)this.owner.getBusinessType().getValue(), new BusinessType[] { BusinessType.SOLE_PROPRIETORSHIP, BusinessType.PARTNERSHIP })) && (!Intrinsics.areEqual(this.owner.getIsOwner().getValue(), Boolean.valueOf(true)));
  }
}
