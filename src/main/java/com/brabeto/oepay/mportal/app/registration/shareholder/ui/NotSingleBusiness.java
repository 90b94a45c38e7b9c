/*
 * True when no business type is selected or when the selected option's id is anything other than
 * 1. This is the exact complement of SingleBusiness.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.option.Option;

final class NotSingleBusiness extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final RegistrationShareholderFragmentViewModel owner;
    
    public final boolean isNotSingleBusiness()
    {
      Option option = owner.getBusinessType().getValue();
      // A null option short-circuits to true before getId is reached. Example: id 2 gives true,
      // and id 1 gives false.
      if ((option == null) || (option.getId() != 1L)) {
        return true;
      }
      return false;
    }
    
    @Override
    public Object invoke() {
        return isNotSingleBusiness();
    }
    
    NotSingleBusiness(RegistrationShareholderFragmentViewModel owner) {
        super(0);
        this.owner = owner;
    }
}
