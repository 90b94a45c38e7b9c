/*
 * True only when the current merchant category is TAXI_DRIVER; a null or any other category gives
 * false. The category is read fresh on each invoke, and the result is boxed as a Boolean.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

final class TaxiDriverCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final RegistrationShareholderFragmentViewModel owner;
    
    public final boolean isTaxiDriver() {
        if ((MerchantCategory) owner.getMerchantCategory().getValue() == MerchantCategory.TAXI_DRIVER) {
            return true;
        }
        return false;
    }
    
    @Override
    public Object invoke() {
        return isTaxiDriver();
    }
    
    TaxiDriverCheck(RegistrationShareholderFragmentViewModel owner) {
        super(0);
        this.owner = owner;
    }
}
