/*
 * Returns true on invoke when coorDistrictId is among the view model's editable field ids, or when
 * the page mode is anything but LastPage, recomputing from live values on each call.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.cache.PageMode;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CoorDistrictIdVisibility
  extends Lambda
  implements Function0
{
  final MerchantProfileFormViewModel owner;
  
  CoorDistrictIdVisibility(MerchantProfileFormViewModel viewModel)
  {
    super(0);
    this.owner = viewModel;
  }
  
  @Override
  public Object invoke()
  {
    return isCoorDistrictIdRequired();
  }
  
  public final boolean isCoorDistrictIdRequired()
  {
    List fieldNames = this.owner.getEditableFieldIds().getValue();
    // Example: on LastPage with the list ["coorDistrictId"] the result is true; on LastPage with a
    // null or unrelated list it is false; on any other page it is true.
    return ((fieldNames != null) && (fieldNames.contains("coorDistrictId"))) || (!Intrinsics.areEqual(this.owner.getPageModeLiveData().getValue(), PageMode.LastPage.INSTANCE));
  }
}
