/*
 * Returns true only for a HAWKER merchant category whose hawker role is ASSISTANT while the page
 * number is 2. All three view-model values are read again on every invoke.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.classification.HawkerRole;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

final class HawkerAssistantTwo extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final RegistrationShareholderFragmentViewModel owner;
    
    public final boolean isHawkerAssistantTwo()
    {
      MerchantCategory category = owner.getMerchantCategory().getValue();
      if ((category == MerchantCategory.HAWKER) && (((HawkerRole)owner.getHawkerRole().getValue()) == HawkerRole.ASSISTANT))
      {
        // The page number is only read once both category and role match. A null page number
        // returns false instead of failing to unbox. Example: HAWKER, ASSISTANT and page 1 gives
        // false.
        Integer pageNumber = owner.getPageNumber().getValue();
        if ((pageNumber != null) && (pageNumber.intValue() == 2)) {
          return true;
        }
      }
      return false;
    }
    
    @Override
    public Object invoke() {
        return isHawkerAssistantTwo();
    }
    
    HawkerAssistantTwo(RegistrationShareholderFragmentViewModel owner) {
        super(0);
        this.owner = owner;
    }
}
