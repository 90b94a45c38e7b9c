/*
 * Gives the same answer as SmeTypeOne: true only for an SME merchant category on page number 1.
 * The values are read fresh on each invoke.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

final class SmeTypeOneAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final RegistrationShareholderFragmentViewModel owner;
    
    public final boolean isSmeTypeOneAlt() {
        MerchantCategory category = owner.getMerchantCategory().getValue();
        MerchantCategory sme = MerchantCategory.SME;
        if (category == sme) {
            // A null page number yields false without unboxing, and the page is only read once the
            // category is SME. Example: TAXI_DRIVER on page 1 gives false.
            Integer pageNumber = owner.getPageNumber().getValue();
            if (pageNumber != null && pageNumber.intValue() == 1) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public Object invoke() {
        return isSmeTypeOneAlt();
    }
    
    SmeTypeOneAlt(RegistrationShareholderFragmentViewModel owner) {
        super(0);
        this.owner = owner;
    }
}
