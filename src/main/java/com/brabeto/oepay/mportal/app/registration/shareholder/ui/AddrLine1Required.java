/*
 * Decides whether the field keyed resiAddr1 is required. It reads the view model's required-key
 * list and page mode afresh on every invoke and returns the answer boxed as a Boolean.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.cache.PageMode;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

final class AddrLine1Required extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final RegistrationShareholderFragmentViewModel owner;
    
    // Required when the field key is listed or the page mode is not LastPage
    public final boolean isAddrLine1Required()
    {
      List fieldKeys = owner.getRequiredFieldKeys().getValue();
      // Because && binds before ||, the result is true whenever the page mode is not LastPage,
      // whatever the list holds, and a null page mode counts as not LastPage. Example: list null
      // and mode LastPage gives false.
      if ((fieldKeys != null) && (fieldKeys.contains("resiAddr1")) || (true ^ Intrinsics.areEqual((PageMode)owner.getPageMode().getValue(), PageMode.LastPage.INSTANCE))) {
          return true;
      }
      return false;
    }
    
    @Override
    public Object invoke() {
        return isAddrLine1Required();
    }
    
    AddrLine1Required(RegistrationShareholderFragmentViewModel owner) {
        super(0);
        this.owner = owner;
    }
}
