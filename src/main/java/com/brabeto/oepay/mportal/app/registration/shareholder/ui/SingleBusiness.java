/*
 * True only when a business type is selected and its option id equals 1. A missing selection or
 * any other id gives false.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.option.Option;

final class SingleBusiness extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final RegistrationShareholderFragmentViewModel owner;
    
    public final boolean isSingleBusiness()
    {
      Option option = owner.getBusinessType().getValue();
      // The null check must come first, because getId would otherwise be called on a null option.
      // Example: id 1 gives true.
      if ((option != null) && (option.getId() == 1L)) {
        return true;
      }
      return false;
    }
    
    @Override
    public Object invoke() {
        return isSingleBusiness();
    }
    
    SingleBusiness(RegistrationShareholderFragmentViewModel owner) {
        super(0);
        this.owner = owner;
    }
}
