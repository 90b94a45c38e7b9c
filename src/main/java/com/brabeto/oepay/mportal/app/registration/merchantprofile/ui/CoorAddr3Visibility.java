/*
 * Decides, each time it is invoked, whether the coorAddr3 field applies. Outside the last page it
 * always does; on the last page it applies only when the view model lists coorAddr3 among its
 * editable field ids.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.cache.PageMode;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CoorAddr3Visibility
  extends Lambda
  implements Function0
{
  final MerchantProfileFormViewModel owner;
  
  CoorAddr3Visibility(MerchantProfileFormViewModel viewModel)
  {
    super(0);
    this.owner = viewModel;
  }
  
  @Override
  public Object invoke()
  {
    return isCoorAddr3Required();
  }
  
  public final boolean isCoorAddr3Required()
  {
    List fieldNames = this.owner.getEditableFieldIds().getValue();
    // A null field list leaves the page mode to decide alone. A null page mode is not LastPage, so
    // it yields true.
    return ((fieldNames != null) && (fieldNames.contains("coorAddr3"))) || (!Intrinsics.areEqual(this.owner.getPageModeLiveData().getValue(), PageMode.LastPage.INSTANCE));
  }
}
